/*
 * Produces a repeating orientation as quaternions. In each 20-second cycle it turns about roll,
 * then pitch, then yaw for 5 seconds each, and then about all three together. Per-axis direction
 * flags flip when a sample first lands outside an axis's interval, so the result depends on the
 * history of nextSample calls on this instance.
 */
package com.albenor.platform.commons.sensor.data.virtual

import com.albenor.platform.commons.Time
import kotlin.math.PI
import org.apache.commons.math3.geometry.euclidean.threed.Rotation
import org.apache.commons.math3.geometry.euclidean.threed.RotationConvention
import org.apache.commons.math3.geometry.euclidean.threed.RotationOrder

class RotationVirtualSource : VirtualSampleSource<FloatArray> {
    private var resetPitchDirection = false
    private var resetRollDirection = false
    private var resetYawDirection = false

    private val simulationPeriod = Time.fromSeconds(20.0f)
    /**
     * 4π radians is two full turns, approached as time nears the end of a 5000 ms interval.
     */
    private val singleAxisRotation = (4 * PI).toFloat()

    private val rollInterval = Time.fromSeconds(0.0f).millis()..Time.fromSeconds(5.0f).millis()
    private val rollPeriod: Long = rollInterval.endInclusive - rollInterval.start
    private var rollDirection: Int = 1

    private val pitchInterval = Time.fromSeconds(5.0f).millis()..Time.fromSeconds(10.0f).millis()
    private val pitchPeriod: Long = pitchInterval.endInclusive - pitchInterval.start
    private var pitchDirection: Int = 1

    private val yawInterval = Time.fromSeconds(10.0f).millis()..Time.fromSeconds(15.0f).millis()
    private val yawPeriod: Long = yawInterval.endInclusive - yawInterval.start
    private var yawDirection: Int = 1

    private val rpyInterval = Time.fromSeconds(15.0f).millis()..Time.fromSeconds(20.0f).millis()
    private val rpyPeriod: Long = rpyInterval.endInclusive - rpyInterval.start


    override fun nextSample(sampleTime: Time): FloatArray {
        // Wraps absolute time into 0 until 20000 ms; for example, 47500 ms maps to 7500 ms, which
        // falls in the pitch interval.
        val simulationTime = sampleTime.millis() % simulationPeriod.millis()

        var roll = 0.0f
        var pitch = 0.0f
        var yaw = 0.0f

        when {
            rollInterval.contains(simulationTime) -> {
                val time = simulationTime % rollPeriod
                // The angle grows linearly: at 2500 ms, roll is rollDirection * 2500 * 4π / 5000 =
                // ±2π. Because the ranges are inclusive, at 5000 ms both roll and pitch match, and
                // each gives 0 since 5000 % 5000 is 0.
                roll = rollDirection * time * singleAxisRotation / rollPeriod
                resetRollDirection = true
            }
            else -> {
                // Flips once per stay inside the interval, so the next cycle turns this axis the
                // other way.
                if (resetRollDirection) {
                    rollDirection = if (rollDirection == 1) -1 else 1
                    resetRollDirection = false
                }
            }
        }

        when {
            pitchInterval.contains(simulationTime) -> {
                val time = simulationTime % pitchPeriod
                pitch = pitchDirection * time * singleAxisRotation / pitchPeriod
                resetPitchDirection = true
            }
            else -> {
                if(resetPitchDirection) {
                    pitchDirection = if (pitchDirection == 1) -1 else 1
                    resetPitchDirection = false
                }
            }
        }

        when {
            yawInterval.contains(simulationTime) -> {
                val time = simulationTime % yawPeriod
                yaw = yawDirection * time * singleAxisRotation / yawPeriod
                resetYawDirection = true
            }
            else -> {
                if (resetYawDirection) {
                    yawDirection = if (yawDirection == 1) -1 else 1
                    resetYawDirection = false
                }
            }
        }

        when {
            // Runs last and overwrites all three angles. By now every flag has already flipped
            // (yaw's flip happens earlier in this same call), so this phase turns each axis
            // opposite to its own phase.
            rpyInterval.contains(simulationTime) -> {
                val time = simulationTime % rpyPeriod
                roll = rollDirection * time * singleAxisRotation / rpyPeriod
                pitch = pitchDirection * time * singleAxisRotation / rpyPeriod
                yaw = yawDirection * time * singleAxisRotation / rpyPeriod
            }
        }
        return quat(roll, pitch, yaw)
    }

    private fun quat(roll: Float, pitch: Float, yaw: Float): FloatArray {
        // Angles are in radians, applied as Cardan angles in X, Y, Z order under the
        // vector-operator convention: roll about X, pitch about Y, yaw about Z.
        val q = Rotation(
            RotationOrder.XYZ,
            RotationConvention.VECTOR_OPERATOR,
            roll.toDouble(),
            pitch.toDouble(),
            yaw.toDouble()
        )

        // In commons-math, q0 is the scalar part, so zero angles give [1, 0, 0, 0].
        return floatArrayOf(
            q.q0.toFloat(),
            q.q1.toFloat(),
            q.q2.toFloat(),
            q.q3.toFloat()
        )
    }
}
