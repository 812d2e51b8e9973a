/*
 * Tennis stroke kinds with explicit ids 0 to 6, which stay fixed if entries are reordered, unlike
 * ordinals.
 */
package com.albenor.platform.commons.mc.motions.tennis

import com.albenor.platform.commons.util.Identifiable

enum class TennisMotionType(override val id: Int) : Identifiable<TennisMotionType, Int> {
    UNDEFINED(0),
    FOREHAND(1),
    BACKHAND(2),
    SERVE(3),
    SMASH(4),
    VOLLEY(5),
    PASS(6);
}
