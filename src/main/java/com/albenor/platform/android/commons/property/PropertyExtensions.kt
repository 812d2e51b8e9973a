/*
 * Lambda overloads of subscribe and unSubscribe that wrap the lambda and return the receiver for
 * chaining; Java sees them as static methods of PropertyKt.
 */
@file:JvmName("PropertyKt")

package com.albenor.platform.android.commons.property

import android.os.Handler

private fun <T> asInterface(lambda: (Property<T>, T) -> Unit): ChangeListener<T> = LambdaWrapper(lambda)

fun <T, Self : Property<T>> Self.subscribe(listener: (Property<T>, T) -> Unit): Self {
    subscribe(asInterface(listener))
    return this
}

fun <T, Self : Property<T>> Self.subscribe(sticky: Boolean, listener: (Property<T>, T) -> Unit): Self {
    subscribe(sticky, asInterface(listener))
    return this
}

fun <T, Self : Property<T>> Self.subscribe(handler: Handler?, listener: (Property<T>, T) -> Unit): Self {
    subscribe(handler, asInterface(listener))
    return this
}

fun <T, Self : Property<T>> Self.subscribe(sticky: Boolean, handler: Handler?, listener: (Property<T>, T) -> Unit): Self {
    subscribe(sticky, handler, asInterface(listener))
    return this
}

fun <T, Self : Property<T>> Self.unSubscribe(listener: (Property<T>, T) -> Unit): Self {
    // A fresh wrapper still matches the one stored by subscribe because wrapper equality comes
    // from the lambda; only an equal lambda, such as the same instance, removes the subscription.
    unSubscribe(asInterface(listener))
    return this
}
