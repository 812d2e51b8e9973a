/*
 * Checks MainActivity's permission flow in two cases. At launch, coarse location is requested, and
 * a denial for every requested permission brings up the permission dialog. On the gateway screen,
 * with the permission granted but both the GPS and network providers off, returning to the
 * foreground brings up the location-services dialog. Dialog text is read from the latest
 * AlertDialog that Robolectric recorded.
 */
package com.albenor.platform.android.app.permission

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.support.v7.app.AlertDialog
import android.widget.TextView
import com.albenor.platform.android.app.R
import com.albenor.platform.android.app.app
import com.albenor.platform.android.app.find
import com.albenor.platform.android.app.launchMain
import com.albenor.platform.android.app.loggedIn
import com.albenor.platform.android.app.login.LoginFragment
import com.albenor.platform.android.app.signInServer
import com.albenor.platform.android.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PermissionFlowTest {

    /**
     * Throws on the cast or the non-null assertion if the latest dialog is not an AlertDialog with
     * a message view.
     */
    private fun latestMessage() = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun locationIsAskedForAndARefusalForGoodShowsThePermissionDialog() {
        val main = launchMain()
        waitUntil { main.find<LoginFragment>()?.view != null }
        val request = shadowOf(main).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_COARSE_LOCATION in request.requestedPermissions)

        // The answer is passed back by hand, reusing the request's own code and denying each
        // permission it listed.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertEquals(app.getString(R.string.dialog_permission_message), latestMessage())
    }

    @Test
    fun gatewayScreenAsksForLocationServicesWhenTheyAreOff() = signInServer().use {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        // The activity is built here, not through launchMain, so the controller is kept for the
        // lifecycle steps below.
        val controller = org.robolectric.Robolectric.buildActivity(com.albenor.platform.android.app.main.MainActivity::class.java).setup()
        val main = controller.get()
        main.loggedIn()
        assertTrue(Manifest.permission.ACCESS_COARSE_LOCATION in shadowOf(main).lastRequestedPermission.requestedPermissions)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // Cycling the lifecycle after the grant makes the screen check again. Only now, with the
        // permission held and both providers off, is the location dialog expected.
        controller.pause().stop().start().resume()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && latestMessage() == app.getString(R.string.dialog_location_message) }
    }
}
