/*
 * Checks how motions derive their sport-specific type, and how copyAllButTime moves a motion to a
 * new time while keeping everything else. For boxing, the derived type depends on the generic
 * motion type, the punching hand and the stance. Some combinations are rejected when the motion is
 * built.
 */
package com.albenor.platform.commons.mc.motions

import com.albenor.platform.commons.Time
import com.albenor.platform.commons.mc.MotionType
import com.albenor.platform.commons.mc.SportType
import com.albenor.platform.commons.mc.Stance
import com.albenor.platform.commons.mc.motions.boxing.BoxingMotion
import com.albenor.platform.commons.mc.motions.boxing.BoxingMotionType
import com.albenor.platform.commons.mc.motions.boxing.HitType
import com.albenor.platform.commons.mc.motions.tennis.TennisMotion
import com.albenor.platform.commons.mc.motions.tennis.TennisMotionSpin
import com.albenor.platform.commons.mc.motions.tennis.TennisMotionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MotionTest {

    /**
     * Builds a punch with fixed timing and strength values; only type, hand and stance vary
     * between calls.
     */
    private fun punch(type: MotionType, leftHand: Boolean, stance: Stance) = BoxingMotion(type, Time.fromMillis(0),
        Time.fromMillis(300), 1, 8f, 3f, Time.fromMillis(50), leftHand, stance, HitType.PUNCH)

    @Test
    fun boxingMotionTypeFollowsHandAndStance() {
        assertEquals(BoxingMotionType.JAB, punch(MotionType.JAB, true, Stance.ORTHODOX).boxingMotionType)
        // A southpaw's left hand throws the cross, whereas an orthodox boxer's left throws the
        // jab.
        assertEquals(BoxingMotionType.CROSS, punch(MotionType.CROSS, true, Stance.SOUTHPAW).boxingMotionType)
        assertEquals(BoxingMotionType.RIGHT_HOOK, punch(MotionType.HOOK, false, Stance.SOUTHPAW).boxingMotionType)
        // copyAllButTime returns the general motion type, so the cast is needed to read
        // boxingMotionType.
        val moved = punch(MotionType.UPPERCUT, true, Stance.ORTHODOX).copyAllButTime(Time.fromMillis(9)) as BoxingMotion
        assertEquals(BoxingMotionType.LEFT_UPPERCUT, moved.boxingMotionType)
        assertEquals(SportType.BOXING, moved.sportType)
        // A left-handed cross in orthodox stance does not fit, so construction throws.
        assertTrue(runCatching { punch(MotionType.CROSS, true, Stance.ORTHODOX) }.isFailure)
    }

    @Test
    fun tennisMotionKeepsItsSportAndTypeWhenMoved() {
        val serve = TennisMotion(MotionType.ATTACK, Time.fromMillis(0), Time.fromMillis(400), 1, Time.fromMillis(200),
            30f, 0.5f, 0.2f, TennisMotionType.SERVE, TennisMotionSpin.SLICED)
        val moved = serve.copyAllButTime(Time.fromMillis(1000)) as TennisMotion
        assertEquals(Time.fromMillis(1000), moved.time)
        assertEquals(SportType.TENNIS, moved.sportType)
        // Comparing with the data-class copy shows that only time differs.
        assertEquals(serve.copy(time = Time.fromMillis(1000)), moved)
    }
}
