/*
 * Round-trips subsystem configurations through their byte form and checks the bit set that marks
 * subsystems enabled. payload() serialises a config, checks its one-byte subsystem id prefix, and
 * hands the rest to the parsing constructor as a view. Equality of the parsed config then proves
 * every field survives.
 */
package com.albenor.platform.commons.device.messages.subsystem

import com.albenor.platform.commons.mc.SensorLocation
import com.albenor.platform.commons.mc.SportType
import com.albenor.platform.commons.sensor.data.GenericSubsystem
import com.albenor.platform.commons.util.DataBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SubsystemConfigTest {

    private fun payload(config: SubsystemConfig): DataBuffer {
        val bytes = config.serialize()
        // The serialised form is the id byte followed by exactly dataSize bytes.
        assertEquals(config.dataSize + 1, bytes.size)
        assertEquals(config.subsystemId, bytes[0].toInt())
        // Offset 1 skips the id byte, and the length covers the remaining dataSize bytes.
        return DataBuffer(bytes, 1, bytes.size - 1)
    }

    @Test
    fun configsAreSerialisedAndParsedBack() {
        val barometer = BarometerSubsystemConfig(12.5f, 1f)
        assertEquals(barometer, BarometerSubsystemConfig(payload(barometer)))
        val fusion = InertialFusionSubsystemConfig(25f)
        assertEquals(fusion, InertialFusionSubsystemConfig(payload(fusion)))

        val motion = MotionRecognitionSubsystemConfig(SportType.BOXING, SensorLocation.BACK_BELT, 80,
            isFemale = false, isSouthpaw = true)
        val parsed = MotionRecognitionSubsystemConfig(payload(motion))
        assertEquals(motion, parsed)
        assertFalse(parsed.isFemale)
        assertTrue(parsed.isSouthpaw)
    }

    @Test
    fun subsystemSetTracksEachSubsystemBit() {
        val set = SubsystemSet().enable(GenericSubsystem.BAROMETER, GenericSubsystem.RULES)
        // BAROMETER and RULES hold bits 2 and 8, so 4 or 256 gives 260.
        assertEquals((1 shl 2) or (1 shl 8), set.value)
        set.disable(GenericSubsystem.BAROMETER)
        assertFalse(set.isEnabled(GenericSubsystem.BAROMETER))
        assertTrue(set.isEnabled(GenericSubsystem.RULES))
        assertEquals(listOf(8, 31), SubsystemSet(set.value).enable(31).getEnabled())
        // Bit 31 has no named subsystem and prints as ext(31). The value 256 + 2147483648 =
        // 2147483904 shows it is not rendered as a negative Int.
        assertEquals("SubsystemSet(value=2147483904, enabled=[RULES, ext(31)])", SubsystemSet(set.value).enable(31).toString())
    }
}
