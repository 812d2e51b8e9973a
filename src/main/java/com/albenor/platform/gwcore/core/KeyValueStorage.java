/*
 * Wraps a native key-value store that has typed put and get pairs for booleans, 32-bit and 64-bit
 * integers, floats and strings. Each getter passes the caller's default value to the native call
 * along with the key. Each call goes through the native pointer held here. After delete that
 * pointer is 0, and the wrapper cannot be pointed at another object. The constructor registers the
 * instance with the native side, so Java subclasses can receive native callbacks.
 */
package com.albenor.platform.gwcore.core;

public class KeyValueStorage {
  /**
   * Set to true when this wrapper must free the native store. It is protected so that subclasses
   * and swigDirectorDisconnect can clear it.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected KeyValueStorage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(KeyValueStorage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Repeated calls are harmless. The first call frees the store only if it is owned and then
   * zeroes the pointer; any later call, including the one from finalize, sees 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_KeyValueStorage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership first, so delete only drops the handle and leaves the native object alone.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * The Java flag and the native side are both updated, so from then on neither delete nor
   * finalize frees the native object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jgwcoreJNI.KeyValueStorage_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.KeyValueStorage_change_ownership(this, swigCPtr, true);
  }

  public KeyValueStorage() {
    this(jgwcoreJNI.new_KeyValueStorage(), true);
    // Runs after this(...) so that swigCPtr and swigCMemOwn already hold the new native object.
    jgwcoreJNI.KeyValueStorage_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public boolean contains(String key) {
    return jgwcoreJNI.KeyValueStorage_contains(swigCPtr, this, key);
  }

  public void putBoolean(String key, boolean value) {
    jgwcoreJNI.KeyValueStorage_putBoolean(swigCPtr, this, key, value);
  }

  public boolean getBoolean(String key, boolean default_value) {
    return jgwcoreJNI.KeyValueStorage_getBoolean(swigCPtr, this, key, default_value);
  }

  public void putInt32(String key, int value) {
    jgwcoreJNI.KeyValueStorage_putInt32(swigCPtr, this, key, value);
  }

  public int getInt32(String key, int default_value) {
    return jgwcoreJNI.KeyValueStorage_getInt32(swigCPtr, this, key, default_value);
  }

  public void putInt64(String key, long value) {
    jgwcoreJNI.KeyValueStorage_putInt64(swigCPtr, this, key, value);
  }

  public long getInt64(String key, long default_value) {
    return jgwcoreJNI.KeyValueStorage_getInt64(swigCPtr, this, key, default_value);
  }

  public void putFloat(String key, float value) {
    jgwcoreJNI.KeyValueStorage_putFloat(swigCPtr, this, key, value);
  }

  public float getFloat(String key, float default_value) {
    return jgwcoreJNI.KeyValueStorage_getFloat(swigCPtr, this, key, default_value);
  }

  public void putString(String key, String value) {
    jgwcoreJNI.KeyValueStorage_putString(swigCPtr, this, key, value);
  }

  public String getString(String key, String default_value) {
    return jgwcoreJNI.KeyValueStorage_getString(swigCPtr, this, key, default_value);
  }

}
