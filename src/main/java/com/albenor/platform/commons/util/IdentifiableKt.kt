/*
 * Looks up an enum constant by id, giving the first match in declaration order, or null.
 */
@file:JvmName("IdentifiableKt")

package com.albenor.platform.commons.util

@Suppress("unused")
private inline fun <reified T, Id> byId(id: Id): T? where T: Identifiable<T, Id>, T: Enum<T> =
        enumValues<T>().firstOrNull { it.id == id }
