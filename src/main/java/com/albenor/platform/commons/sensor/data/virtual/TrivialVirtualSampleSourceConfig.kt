package com.albenor.platform.commons.sensor.data.virtual

import com.albenor.platform.commons.Time

/**
 * Boil and drop ranges are millisecond offsets within roundPeriod.
 */
data class TrivialVirtualSampleSourceConfig(
    val defaultPressure: Float,

    val minStepInterval: Float,
    val stepProb: Float,

    val disconnectRange1: LongRange,
    val value1: Float,

    val disconnectRange2: LongRange,
    val value2: Float,

    val roundPeriod: Time
)
