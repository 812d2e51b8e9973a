package com.albenor.platform.commons.util

/**
 * Gives an enum constant an id; T names the enum type itself.
 */
interface Identifiable<T: Enum<T>, Id> {
    val id: Id
}
