/*
 * Sensor subsystems with explicit ids 0 to 8, consecutive in declaration order; a new entry keeps
 * that pattern only with id 9.
 */
package com.albenor.platform.commons.sensor.data

import com.albenor.platform.commons.util.Identifiable

enum class GenericSubsystem(override val id: Int) : Identifiable<GenericSubsystem, Int> {
    INERTIAL_RAW(0),
    INERTIAL_FUSION(1),
    BAROMETER(2),
    HYGROMETER(3),
    PROXIMITY(4),
    MOTION_RECOGNITION(5),
    HS_ACCELERATION(6),
    MICROPHONE(7),
    /* Rules */
    RULES(8);
}
