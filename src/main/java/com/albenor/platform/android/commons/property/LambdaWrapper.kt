/*
 * Adapts a lambda to ChangeListener, taking equality and hash from the lambda so an equal lambda
 * gives an equal key.
 */
package com.albenor.platform.android.commons.property

internal class LambdaWrapper<T>(val lambda: (Property<T>, T) -> Unit) : ChangeListener<T> {
    override fun onChanged(property: Property<T>, newValue: T) {
        lambda(property, newValue)
    }

    override fun equals(other: Any?): Boolean {
        return when {
            other is LambdaWrapper<*> -> lambda == other.lambda
            else -> super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return lambda.hashCode()
    }
}
