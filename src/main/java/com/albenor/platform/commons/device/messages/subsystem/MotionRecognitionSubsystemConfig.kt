/*
 * Configures the motion recognition subsystem with a sport, sensor location, mass and two profile
 * flags. One constructor takes the values directly, and the other parses them from a DataBuffer in
 * the same order onSerialize writes them: sport id, location id, mass, then one flag byte. Ids
 * read from the buffer are mapped back to enum values, and an unknown id makes construction throw.
 * Equality and hashing cover all five fields.
 */
package com.albenor.platform.commons.device.messages.subsystem

import com.albenor.platform.commons.mc.SensorLocation
import com.albenor.platform.commons.mc.SportType
import com.albenor.platform.commons.sensor.data.GenericSubsystem
import com.albenor.platform.commons.util.DataBuffer
import com.albenor.platform.commons.util.hasMask

import java.nio.ByteBuffer

class MotionRecognitionSubsystemConfig : SubsystemConfig {

    val sportType: SportType
    val sensorLocation: SensorLocation
    val mass: Int
    val isFemale: Boolean
    val isSouthpaw: Boolean

    constructor(
            sportType: SportType,
            sensorLocation: SensorLocation,
            mass: Int,
            isFemale: Boolean,
            isSouthpaw: Boolean
    ) : super(GenericSubsystem.MOTION_RECOGNITION) {
        this.sportType = sportType
        this.sensorLocation = sensorLocation
        this.mass = mass
        this.isFemale = isFemale
        this.isSouthpaw = isSouthpaw
    }

    /**
     * Fields must be read in exactly the order onSerialize writes them, or every later value is
     * taken from the wrong bytes.
     */
    constructor(dataBuffer: DataBuffer) : super(GenericSubsystem.MOTION_RECOGNITION) {
        sportType = getSportType(dataBuffer)
        sensorLocation = getSensorLocation(dataBuffer)
        mass = dataBuffer.u
        // Both flags share a single byte
        val flags = dataBuffer.u
        // Bit 0 is female and bit 1 is southpaw; for example, a flags value of 3 sets both and 2
        // sets only isSouthpaw.
        isFemale = flags.hasMask(1 shl 0)
        isSouthpaw = flags.hasMask(1 shl 1)
    }

    /**
     * The payload is 1 sport byte, 2 location bytes, 1 mass byte and 1 flag byte, which makes 5.
     */
    override val dataSize: Int = 5

    override fun onSerialize(buffer: ByteBuffer) {
        buffer.put(sportType.id.toByte())
        // The location id is narrowed to 16 bits to match the two-byte field that
        // getSensorLocation reads back.
        buffer.putShort(sensorLocation.id.toShort())
        // Only the low 8 bits of mass are kept, so a mass of 300 is written as 44.
        buffer.put(mass.toByte())
        // This packs the flags into the same bit positions the parsing constructor checks, for
        // example isFemale and isSouthpaw both true give 3.
        buffer.put((((if (isFemale) 1 shl 0 else 0) or (if (isSouthpaw) 1 shl 1 else 0)).toByte()))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MotionRecognitionSubsystemConfig) return false

        if (sportType != other.sportType) return false
        if (sensorLocation != other.sensorLocation) return false
        if (mass != other.mass) return false
        if (isFemale != other.isFemale) return false
        return isSouthpaw == other.isSouthpaw
    }

    override fun hashCode(): Int {
        var result = sportType.hashCode()
        result = 31 * result + sensorLocation.hashCode()
        result = 31 * result + mass
        result = 31 * result + isFemale.hashCode()
        result = 31 * result + isSouthpaw.hashCode()
        return result
    }

    override fun toString(): String = "${MotionRecognitionSubsystemConfig::class.simpleName}(" +
            "sportType=$sportType, " +
            "sensorLocation=$sensorLocation, " +
            "mass=$mass, " +
            "isFemale=$isFemale, " +
            "isSouthpaw=$isSouthpaw, " +
            "dataLength=${dataSize})"

    companion object {
        /**
         * Lists the sport types offered for this subsystem, including UNDEFINED.
         */
        @JvmStatic
        fun availableSports() = arrayOf(
                SportType.BOXING,
                SportType.TENNIS,
                SportType.UNDEFINED
        )

        @JvmStatic
        private fun getSportType(dataBuffer: DataBuffer): SportType {
            val sportTypeId = dataBuffer.u

            // Finds the enum entry with a matching id; if none matches, a RuntimeException stops
            // construction, so no instance is built from an unrecognized sport.
            return SportType.values().find { it.id == sportTypeId }
                    ?: throw RuntimeException("Unexpected sport Id: $sportTypeId")
        }

        @JvmStatic
        private fun getSensorLocation(dataBuffer: DataBuffer): SensorLocation {
            val sensorLocationId = dataBuffer.uShort
            // This is the same lookup as for sport type, but on the two-byte location id, and an
            // unknown id throws.
            return SensorLocation.values().find { it.id == sensorLocationId }
                    ?: throw RuntimeException("Unexpected sensor location Id: $sensorLocationId")
        }
    }
}
