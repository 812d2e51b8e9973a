/*
 * Holds one String constant, EVENT_LOG_TAG, which can be read without any native call.
 */
package com.albenor.platform.gwcore.core;

public interface jgwcoreConstants {
  public final static String EVENT_LOG_TAG = "EVENT_LOG";
}
