/*
 * Pairs a DeviceCloudState with a Short process value; equality compares both.
 */
package com.albenor.platform.gwcore.pd

data class DeviceCloudConnectionStateImp(
    val state: DeviceCloudState, val process: Short
)
