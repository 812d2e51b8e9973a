/*
 * Stand-in for the Fabric kit host, which no registry here serves: only the members the app
 * calls. It keeps the kits it is given so that each one can be found by its class.
 */
package io.fabric.sdk.android

import android.content.Context

interface Kit

object Fabric {
    private val kits = mutableMapOf<Class<*>, Kit>()

    @JvmStatic
    @Synchronized
    fun with(context: Context, vararg kits: Kit): Fabric {
        kits.forEach { this.kits[it.javaClass] = it }
        return this
    }

    @JvmStatic
    @Synchronized
    fun <T : Kit> getKit(type: Class<T>): T = type.cast(kits[type])
        ?: throw IllegalStateException("Must Initialize Fabric before using singleton()")
}
