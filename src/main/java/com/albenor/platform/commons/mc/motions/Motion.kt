package com.albenor.platform.commons.mc.motions

import com.albenor.platform.commons.Time
import com.albenor.platform.commons.mc.MotionType
import com.albenor.platform.commons.mc.SportType
import com.albenor.platform.commons.sensor.data.Sample

/**
 * Interface for visible tracked motion of a sports device or item,
 * eg. boxing gloves or tennis racquet.
 *
 */
interface Motion : Sample {
    val motionType : MotionType

    val duration : Time

    /**
     * Each implementation fixes this itself rather than taking it from callers; BoxingMotion
     * always reports BOXING.
     */
    val sportType : SportType

    /**
     * Tracking version of the motion.
     */
    val version : Int
}
