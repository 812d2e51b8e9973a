package com.albenor.platform.commons.mc.motions.boxing

import com.albenor.platform.commons.Time
import com.albenor.platform.commons.mc.MotionType
import com.albenor.platform.commons.mc.SportType
import com.albenor.platform.commons.mc.Stance
import com.albenor.platform.commons.mc.motions.Motion
import com.albenor.platform.commons.sensor.data.Sample

/**
 * Specific implementation of a tracked motion for boxing.
 *
 * @param motionType        Generic motion type of this tracking instance.
 * @param time              Start time of the tracking instance.
 * @param duration          The tracking instance duration.
 * @param version           Tracking version of the motion.
 * @param maxSpeedBeforeImpact       The maximum speed before impact.
 * @param gForce            The maximum impact force.
 * @param durationAfterImpact       The duration of the tracking instance after the max impact.
 * @param isLeftHand        Tracking detected a left-hand punch or not.
 * @param stance            Fighter stance.
 * @param hitType           Whether the hit is a punch or a shadow.
 *
 */
data class BoxingMotion(
    override val motionType: MotionType,
    override val time: Time,
    override val duration: Time,
    override val version: Int,
    val maxSpeedBeforeImpact: Float,
    val gForce: Float,
    val durationAfterImpact: Time,
    val isLeftHand: Boolean,
    val stance: Stance,
    val hitType: HitType

) : Motion {
    /**
     * Declared in the class body, so it is left out of the data class equals, hashCode, toString
     * and copy.
     */
    override val sportType: SportType = SportType.BOXING


    /**
     * Derived in init from stance, isLeftHand and motionType; like sportType, it takes no part in
     * equality.
     */
    val boxingMotionType: BoxingMotionType

    /**
     * copy runs init again, so boxingMotionType is recomputed for the new instance rather than
     * carried over.
     */
    override fun copyAllButTime(time: Time): Sample = this.copy(time=time)

    init {
        var boxingActionType: BoxingMotionType

        // Any hand and motion type pair not listed throws, so construction fails; for example, an
        // orthodox left-hand CROSS.
        boxingActionType = when (stance) {
            Stance.ORTHODOX -> when {
                isLeftHand -> when (motionType) {
                    MotionType.JAB -> BoxingMotionType.JAB
                    MotionType.HOOK -> BoxingMotionType.LEFT_HOOK
                    MotionType.UPPERCUT -> BoxingMotionType.LEFT_UPPERCUT
                    else -> throw RuntimeException()
                }
                else -> when (motionType) {
                    MotionType.CROSS -> BoxingMotionType.CROSS
                    MotionType.HOOK -> BoxingMotionType.RIGHT_HOOK
                    MotionType.UPPERCUT -> BoxingMotionType.RIGHT_UPPERCUT
                    else -> throw RuntimeException()
                }
            }
            // Mirror of orthodox: the left hand throws the cross and the right the jab, while
            // hooks and uppercuts keep their hand's side.
            Stance.SOUTHPAW -> when {
                isLeftHand -> when (motionType) {
                    MotionType.CROSS -> BoxingMotionType.CROSS
                    MotionType.HOOK -> BoxingMotionType.LEFT_HOOK
                    MotionType.UPPERCUT -> BoxingMotionType.LEFT_UPPERCUT
                    else -> throw RuntimeException()
                }
                else -> when (motionType) {
                    MotionType.JAB -> BoxingMotionType.JAB
                    MotionType.HOOK -> BoxingMotionType.RIGHT_HOOK
                    MotionType.UPPERCUT -> BoxingMotionType.RIGHT_UPPERCUT
                    else -> throw RuntimeException()
                }
            }
        }
        boxingMotionType = boxingActionType
    }

}
