/*
 * Top-level Double extensions that rescale a value by a fixed power of ten; each one expresses a
 * base-unit amount as a count of the prefixed unit.
 */
package com.albenor.platform.commons.sensor.data.unit

fun Double.centi(): Double {
    return this * 100.0
}

fun Double.deca(): Double {
    return this*0.1
}

fun Double.deci(): Double {
    return this*10.0
}

fun Double.giga(): Double {
    return this*1e-9
}

fun Double.hecto(): Double {
    return this*0.01
}

/**
 * For example, 2500.0.kilo() gives 2.5 and 0.002.milli() gives 2.0.
 */
fun Double.kilo(): Double {
    return this*0.001
}

fun Double.mega(): Double {
    return this*1e-6
}

fun Double.micro(): Double {
    return this*(1000.0*1000)
}

fun Double.milli(): Double {
    return this*1000.0
}

fun Double.nano(): Double {
    return this*(1000.0*1000*1000)
}
