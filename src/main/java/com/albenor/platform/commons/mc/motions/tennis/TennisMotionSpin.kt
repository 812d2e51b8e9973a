/*
 * Spin kinds for a tennis stroke, with fixed ids 0 to 3 in declaration order.
 */
package com.albenor.platform.commons.mc.motions.tennis

import com.albenor.platform.commons.util.Identifiable

enum class TennisMotionSpin(override val id: Int) : Identifiable<TennisMotionSpin, Int> {
    UNSPECIFIED(0),
    FLAT(1),
    LIFTED(2),
    SLICED(3);
}
