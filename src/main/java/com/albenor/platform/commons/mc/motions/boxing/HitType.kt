/*
 * Labels a boxing hit as a punch or a shadow, each carrying its own integer id.
 */
package com.albenor.platform.commons.mc.motions.boxing

import com.albenor.platform.commons.util.Identifiable

enum class HitType(override val id: Int) : Identifiable<HitType, Int> {
    PUNCH(1),
    SHADOW(2);
}
