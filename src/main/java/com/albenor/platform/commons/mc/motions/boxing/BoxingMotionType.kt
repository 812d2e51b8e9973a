package com.albenor.platform.commons.mc.motions.boxing

/**
 * Type of boxing action detected by the sample.
 */
enum class BoxingMotionType {
    /**
     * Never produced by BoxingMotion, whose unmapped combinations throw instead. The hook and
     * uppercut values below name the hand, not the stance.
     */
    UNDEFINED,

    /**
     * Jab:  Short range punch, left arm in orthodox stance or right arm in southpaw stance.
     */
    JAB,

    /**
     * Cross:  Straight punch, right arm in orthodox stance or left arm in southpaw stance.
     */
    CROSS,

    /**
     * Hook:  Looping side punch thrown at the opponent's head.
     */
    RIGHT_HOOK,

    /**
     * Hook:  Looping side punch thrown at the opponent's head.
     */
    LEFT_HOOK,

    /**
     * Uppercut:  Upward punch thrown from below at the opponent's head.
     */
    RIGHT_UPPERCUT,

    /**
     * Uppercut:  Upward punch thrown from below at the opponent's head.
     */
    LEFT_UPPERCUT,
}
