/*
 * Lists the supported measurement units, each paired with a distinct integer id exposed through
 * Identifiable, numbered 0 to 8 in declaration order.
 */
package com.albenor.platform.commons.sensor.data

import com.albenor.platform.commons.util.Identifiable

enum class UnitOfMeasure(override val id: Int): Identifiable<UnitOfMeasure, Int>{
    UNITLESS(id = 0),
    METER_PER_SECOND_SQUARED(id = 1),
    DEGREES_PER_SECOND(id = 2),
    MICROTESLA(id = 3),
    CELSIUS(id = 4),
    PASCAL(id = 5),
    PERCENT(id = 6),
    METER(id = 7),
    LUX(id = 8);
}
