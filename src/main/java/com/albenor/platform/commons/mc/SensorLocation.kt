package com.albenor.platform.commons.mc

import com.albenor.platform.commons.util.Identifiable

/**
 * Расположение датчика
 */
enum class SensorLocation(override val id: Int) : Identifiable<SensorLocation, Int> {

    /**
     * Рука
     */
    ARM(6),

    /**
     * Рука или снаряд
     */
    ARM_OR_EQUIPMENT(70),

    /**
     * Грудь
     */
    BREAST(8),

    /**
     * Задний пояс
     */
    BACK_BELT(128),

    /**
     * Ids combine as bits: ARM 6 = 2|4, LEG 48 = 16|32, ARM_OR_EQUIPMENT 70 = 6|64. DEFAULT 65535
     * sets all 16 low bits.
     */
    DEFAULT(65535),

    /**
     * Снаряд
     */
    EQUIPMENT(64),

    /**
     * Голова
     */
    HEAD(256),

    /**
     * Левая рука
     */
    LEFT_ARM(2),

    /**
     * Левая нога
     */
    LEFT_LEG(16),

    /**
     * Нога
     */
    LEG(48),

    /**
     * Правая рука
     */
    RIGHT_ARM(4),

    /**
     * Правая нога
     */
    RIGHT_LEG(32)
}
