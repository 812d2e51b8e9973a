package com.albenor.platform.commons.sensor.data

import com.albenor.platform.commons.util.Identifiable

/**
 * Enumeration of all data channels, each with an integer ID.
 * Ids run 0 to 23 without gaps, in declaration order; a new channel keeps that pattern only
 * with id 24.
 */
enum class DataChannel(override val id: Int) : Identifiable<DataChannel, Int> {
    // ── Inertial sensor ──────────────────────────────────────────────────────
    INERTIAL_ACCELERATION_X(0),
    INERTIAL_ACCELERATION_Y(1),
    INERTIAL_ACCELERATION_Z(2),
    INERTIAL_ACCELERATION_MOD(3),
    INERTIAL_ANGULAR_VELOCITY_X(4),
    INERTIAL_ANGULAR_VELOCITY_Y(5),
    INERTIAL_ANGULAR_VELOCITY_Z(6),
    INERTIAL_ANGULAR_VELOCITY_MOD(7),
    /**
     * The rotation uses four channels, W first, with ids 8 to 11.
     */
    INERTIAL_ROTATION_W(8),
    INERTIAL_ROTATION_X(9),
    INERTIAL_ROTATION_Y(10),
    INERTIAL_ROTATION_Z(11),
    INERTIAL_MAGNETIC_X(12),
    INERTIAL_MAGNETIC_Y(13),
    INERTIAL_MAGNETIC_Z(14),
    INERTIAL_MAGNETIC_MOD(15),
    INERTIAL_TEMPERATURE(16),

    // ── Barometer ────────────────────────────────────────────────────────────
    BAROMETER_PRESSURE(17),
    /**
     * Barometer and hygrometer each have their own temperature channel, separate from
     * INERTIAL_TEMPERATURE.
     */
    BAROMETER_TEMPERATURE(18),

    // ── Hygrometer ───────────────────────────────────────────────────────────
    HYGROMETER_HUMIDITY(19),
    HYGROMETER_TEMPERATURE(20),

    // ── Proximity ────────────────────────────────────────────────────────────
    PROXIMITY_DISTANCE(21),
    PROXIMITY_LIGHTNESS_VISIBLE_SPECTRUM(22),
    PROXIMITY_LIGHTNESS_IR_SPECTRUM(23);
}
