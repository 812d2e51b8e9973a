package com.albenor.platform.commons.sensor.data

import com.albenor.platform.commons.Time

/**
 * Interface (abstract) implemented by each data sample type.
 */
interface Sample {
    val time: Time
    /**
     * Returns a sample of the same kind with only the timestamp replaced.
     */
    fun copyAllButTime(time: Time = this.time): Sample
}
