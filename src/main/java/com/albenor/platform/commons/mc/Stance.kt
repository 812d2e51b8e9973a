/*
 * Stance with two values; fromBoolean maps true to SOUTHPAW and false to ORTHODOX, so the flag
 * means southpaw.
 */
package com.albenor.platform.commons.mc

/**
 * Стойка
 */
enum class Stance {

    /**
     * Ортодоксальная
     */
    ORTHODOX,

    /**
     * Левосторонняя
     */
    SOUTHPAW;

    companion object {

        /**
         * Преобразовать в [Stance]
         */
        fun fromBoolean(isSouthpaw: Boolean) = if (isSouthpaw) SOUTHPAW else ORTHODOX
    }
}
