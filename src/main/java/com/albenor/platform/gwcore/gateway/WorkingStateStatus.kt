/*
 * Lifecycle states of the working state, in the order toAppStatus uses as the index.
 */
package com.albenor.platform.gwcore.gateway

enum class WorkingStateStatus {
    STARTING,
    STARTED,
    STOPPING,
    STOPPED
}
