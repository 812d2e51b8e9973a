/*
 * Sports with fixed numeric ids exposed through Identifiable; the ids are not contiguous.
 */
package com.albenor.platform.commons.mc

import com.albenor.platform.commons.util.Identifiable

/**
 * Вид спорта
 */
enum class SportType(override val id: Int) : Identifiable<SportType, Int> {

    /**
     * Неопределённый
     */
    UNDEFINED(1),

    TENNIS(3),

    BOXING(4)
}
