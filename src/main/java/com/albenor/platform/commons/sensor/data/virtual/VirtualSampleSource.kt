/*
 * Produces a synthetic value of type T for a requested sample time.
 */
package com.albenor.platform.commons.sensor.data.virtual

import com.albenor.platform.commons.Time

interface VirtualSampleSource<T> {
    fun nextSample(sampleTime: Time): T
}
