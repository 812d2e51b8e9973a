/*
 * Parameters for the synthetic source: a baseline, two noise scales, two offset ranges with bump
 * amplitudes, and the period that the offsets wrap in.
 */
package com.albenor.platform.commons.sensor.data.virtual

import com.albenor.platform.commons.Time

data class TrivialVirtualSampleSourceConfig(
    val normalValue: Float,

    val sinNoiseCoefficient: Float,
    val linNoiseCoefficient: Float,

    val boilRange: LongRange,
    val boilAmplitude: Float,

    val dropRange: LongRange,
    val dropAmplitude: Float,

    val simulationPeriod: Time
)
