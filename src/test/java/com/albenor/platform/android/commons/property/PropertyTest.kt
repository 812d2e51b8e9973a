/*
 * Checks that property values reach subscribers through the main looper: nothing is seen until
 * idle() runs the posted deliveries. One test covers an in-memory property, including that
 * unsubscribing drops a delivery already queued. The other covers a string property backed by
 * SharedPreferences. That property follows outside writes to its key, ignores other keys, and
 * falls back to its default when the key is removed or the file cleared.
 */
package com.albenor.platform.android.commons.property

import android.app.Application
import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PropertyTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun inMemoryPropertyNotifiesItsSubscribersOfChanges() {
        val seen = mutableListOf<String>()
        // Kept in a val so unSubscribe receives the same listener instance that was subscribed.
        val listener = { _: Property<String>, value: String -> seen += value; Unit }
        val property = InMemoryProperty("idle").subscribe(true, listener)
        property.value = "idle"
        property.value = "working"
        idle()
        // Only one "idle" arrives across subscribing with true and then reassigning the same
        // value.
        assertEquals(listOf("idle", "working"), seen)

        property.value = "stopped"
        property.unSubscribe(listener)
        idle()
        assertEquals("a delivery still queued at unSubscribe is dropped", listOf("idle", "working"), seen)
    }

    @Test
    fun sharedPreferencesPropertyFollowsTheStoredKey() {
        val prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("test", Context.MODE_PRIVATE)
        val name = SharedPreferenceStringProperty(prefs, "name", "Gateway")
        val seen = mutableListOf<String>()
        name.subscribe { _, value -> seen += value }

        name.value = "Kitchen"
        // Written straight to the preferences, bypassing the property, yet it still reaches the
        // subscriber.
        prefs.edit().putString("name", "Hall").commit()
        // A change to another key adds nothing to seen.
        prefs.edit().putString("other", "x").commit()
        idle()
        assertEquals("Hall", name.value)
        assertEquals(listOf("Kitchen", "Hall"), seen)


        prefs.edit().remove("name").commit()
        idle()
        assertFalse(prefs.contains("name"))
        // With the key gone the property reads its default, and subscribers get that default as a
        // new value.
        assertEquals("Gateway", name.value)
        assertEquals(listOf("Kitchen", "Hall", "Gateway"), seen)

        // Clearing the file notifies its listeners with no key.
        prefs.edit().putString("name", "Hall").commit()
        prefs.edit().clear().commit()
        idle()
        assertEquals("Gateway", name.value)
    }
}
