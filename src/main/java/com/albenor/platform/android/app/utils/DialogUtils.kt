/*
 * Builds the app's stock alert dialogs. Bluetooth, location and permission prompts open system
 * screens, a progress dialog stays up until the caller closes it, and logout and custom-logo
 * confirmations run the caller's listeners on their buttons. Every Cancel button passes a null
 * listener, so it only closes the dialog.
 */
package com.albenor.platform.android.app.utils

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.support.v7.app.AlertDialog
import com.albenor.platform.android.app.R

/**
 * Each dialog is built, shown and returned, so callers can keep it and check isShowing.
 */
object DialogUtils {

    /**
     * ACTION_REQUEST_ENABLE makes the system show its own enable-Bluetooth prompt; since it is
     * started with startActivity, no result comes back to this activity.
     */
    fun turnOnBluetoothDialog(activity: Activity): AlertDialog = AlertDialog.Builder(activity)
        .setTitle(R.string.dialog_bluetooth_title)
        .setMessage(R.string.dialog_bluetooth_message)
        .setPositiveButton(R.string.dialog_turn_on) { _, _ ->
            activity.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        }
        .setNegativeButton(R.string.dialog_cancel, null)
        .show()

    fun turnOnLocationDialog(activity: Activity): AlertDialog = AlertDialog.Builder(activity)
        .setTitle(R.string.dialog_location_title)
        .setMessage(R.string.dialog_location_message)
        .setPositiveButton(R.string.dialog_open_settings) { _, _ ->
            activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        .setNegativeButton(R.string.dialog_cancel, null)
        .show()

    /**
     * The package Uri built from the activity's packageName opens this app's own details page in
     * system settings, not a general list.
     */
    fun permissionDialog(activity: Activity): AlertDialog = AlertDialog.Builder(activity)
        .setTitle(R.string.dialog_permission_title)
        .setMessage(R.string.dialog_permission_message)
        .setPositiveButton(R.string.dialog_open_settings) { _, _ ->
            activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.packageName, null)))
        }
        .setNegativeButton(R.string.dialog_cancel, null)
        .show()

    /**
     * Not cancelable, so back presses and outside taps leave it up; it closes only when the caller
     * dismisses the returned dialog.
     */
    fun progressDialog(context: Context): AlertDialog = AlertDialog.Builder(context)
        .setView(R.layout.process_dialog)
        .setCancelable(false)
        .show()

    fun confirmLogOutDialog(context: Context, onLogOut: DialogInterface.OnClickListener): AlertDialog =
        AlertDialog.Builder(context)
            .setMessage(R.string.dialog_logout_message)
            .setPositiveButton(R.string.dialog_logout, onLogOut)
            .setNegativeButton(R.string.dialog_cancel, null)
            .show()

    /**
     * Update sits on the positive button and removal on the neutral one; VisualCustomizationTest
     * presses BUTTON_NEUTRAL to remove a logo.
     */
    fun updateOrRemoveCustomLogo(context: Context, onUpdate: DialogInterface.OnClickListener,
                                 onRemove: DialogInterface.OnClickListener): AlertDialog =
        AlertDialog.Builder(context)
            .setMessage(R.string.dialog_custom_logo_message)
            .setPositiveButton(R.string.dialog_update_logo, onUpdate)
            .setNeutralButton(R.string.dialog_remove_logo, onRemove)
            .setNegativeButton(R.string.dialog_cancel, null)
            .show()
}
