/*
 * Builds a synthetic float reading for a requested time from a fixed baseline, random noise, two
 * periodic terms, and upward and downward bumps. The bumps apply only while the time's offset
 * within a repeating period falls inside configured ranges. The random generator is seeded from
 * the current wall-clock time, so readings differ from run to run.
 */
package com.albenor.platform.commons.sensor.data.virtual

import com.albenor.platform.commons.Time

import java.util.Random

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

class TrivialSampleSource(private val config: TrivialVirtualSampleSourceConfig)
    : VirtualSampleSource<Float>
{
    private val random = Random(System.currentTimeMillis())

    override fun nextSample(sampleTime: Time): Float {
        // This is the offset within the period: a period of 10_000 and a sample time of 25_000
        // give x = 5_000, and that offset is tested against boilRange and dropRange.
        val x = sampleTime.millis() % config.simulationPeriod.millis()

        val yNoise = (config.sinNoiseCoefficient * random.nextFloat()) * sin(0.0002 * x)

        val yBoil = if (x in config.boilRange) {
            config.boilAmplitude * abs(sin((1e-5 * x) / PI).toFloat())
        } else 0.0f

        val yDrop = if (x in config.dropRange) {
            // The absolute sine is negated, so a positive dropAmplitude can only pull the reading
            // down, the mirror of the boil term.
            config.dropAmplitude * -abs(sin((1e-5 * x) / PI).toFloat())
        } else 0.0f

        val yCosNoise = 0.1 * cos(0.001 * x)

        val yRndNoise = config.linNoiseCoefficient * random.nextFloat()

        return (yNoise + yBoil + yDrop + yCosNoise + yRndNoise + config.normalValue).toFloat()
    }
}
