/*
 * Holds one recognized tennis stroke as a timed Motion sample, with its timing, measured racket
 * values, stroke type and spin, and with the sport type fixed to tennis.
 */
package com.albenor.platform.commons.mc.motions.tennis

import com.albenor.platform.commons.Time
import com.albenor.platform.commons.mc.MotionType
import com.albenor.platform.commons.mc.SportType
import com.albenor.platform.commons.mc.motions.Motion
import com.albenor.platform.commons.sensor.data.Sample

data class TennisMotion(
    override val motionType: MotionType,
    override val time: Time,
    override val duration: Time,

    override val version: Int,

    val hitMomentFromStart: Time,
    val racketSpeed: Float,
    val smoothnessLevel: Float,
    val speedOfEffect: Float,
    val tennisMotionType: TennisMotionType,
    val tennisMotionSpin: TennisMotionSpin
) : Motion {
    override val sportType: SportType = SportType.TENNIS

    /**
     * The data-class copy replaces only time, so duration and hitMomentFromStart stay as they
     * were.
     */
    override fun copyAllButTime(time: Time): Sample = copy(time = time)
}
