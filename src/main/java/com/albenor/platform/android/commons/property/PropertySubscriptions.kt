@file:JvmName("PropertySubscriptionsKt")

package com.albenor.platform.android.commons.property

/**
 * Call forms that take the property as the first argument; each one hands on to the extension of
 * the same name in PropertyKt.
 */
fun <T> subscribe(property: Property<T>, listener: (Property<T>, T) -> Unit) {
    property.subscribe(listener)
}

fun <T> subscribe(property: Property<T>, sticky: Boolean, listener: (Property<T>, T) -> Unit) {
    property.subscribe(sticky, listener)
}

fun <T> unSubscribe(property: Property<T>, listener: (Property<T>, T) -> Unit) {
    property.unSubscribe(listener)
}
