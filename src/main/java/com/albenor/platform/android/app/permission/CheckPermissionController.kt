/*
 * Coordinates runtime permission requests and prompts to switch on Bluetooth and location for one
 * activity. The host sets the mandatory list with setListOfPermissions, calls onStart when the
 * activity starts, forwards system results to onRequestPermissionsResult and calls onStop to close
 * dialogs. Permission requests leave only through the requestPermission callback, tagged with a
 * fixed request code that the result handler checks for. Three dialog fields remember what is on
 * screen, so a dialog that is already showing is not opened again.
 */
package com.albenor.platform.android.app.permission

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import com.albenor.platform.android.app.App
import com.albenor.platform.android.app.utils.DialogUtils
import com.albenor.platform.commons.log.L
import javax.inject.Inject

class CheckPermissionController {

    companion object {
        /**
         * Sent with every request and compared on every result; the private setter keeps it at 2
         * for callers outside the class.
         */
        @JvmStatic
        var ANDROID_DANGEROUS_PERMISSION_REQUEST_CODE = 2
            private set
        private val TAG: String = CheckPermissionController::class.java.simpleName
    }

    @Inject
    lateinit var context: Context

    private var permissionDialog: AlertDialog? = null
    private var turnOnBluetoothDialog: AlertDialog? = null
    private var turnOnLocationDialog: AlertDialog? = null
    /**
     * Mandatory permissions. Only these are requested, and only these trigger follow-up when
     * declined. Containing ACCESS_COARSE_LOCATION also marks Bluetooth as needed.
     */
    private val listOfPermissions = ArrayList<String>()


    /**
     * Injection runs at construction, so context is set before the Bluetooth and location checks
     * read it.
     */
    init {
        App.DI.inject(this)
    }

    /**
     * Each dialog that is showing is dismissed and its field cleared, so the next onStart builds a
     * new dialog for the new activity. A dialog that exists but is not showing keeps its
     * reference.
     */
    fun onStop() {
        if (permissionDialog != null && permissionDialog!!.isShowing) {
            L.d(TAG, "permissionDialog is showing, dismiss")
            permissionDialog!!.dismiss()
            permissionDialog = null
        }

        if (turnOnBluetoothDialog != null && turnOnBluetoothDialog!!.isShowing) {
            L.d(TAG, "bluetoothTurnOnDialog is showing, dismiss")
            turnOnBluetoothDialog!!.dismiss()
            turnOnBluetoothDialog = null
        }

        if (turnOnLocationDialog != null && turnOnLocationDialog!!.isShowing) {
            L.d(TAG, "locationTurnOnDialog is showing, dismiss")
            turnOnLocationDialog!!.dismiss()
            turnOnLocationDialog = null
        }

    }

    /**
     * Permissions are requested only on API 23 and above, and only when checkPermissionOnStart is
     * set. The Bluetooth prompt wins: with both Bluetooth and location off, only the Bluetooth
     * dialog is considered on this start.
     */
    fun onStart(activity: Activity, viewHide: Boolean,
                checkPermissionOnStart: Boolean, requestPermission: (Array<String>, Int) -> Unit) {
        if (needCheckPermission() && checkPermissionOnStart) {
            checkOnAndroidPermission(activity, requestPermission)
        }

        if (showBluetoothDialog()) { //check if bluetooth turned off
            showTurnOnBluetoothDialog(activity, viewHide)
        } else if (showLocationDialog()) { //check if location turned off
            showTurnOnLocationDialog(activity, viewHide)
        }
    }

    /**
     * Replaces the list rather than appending, so entries from an earlier call do not linger.
     */
    fun setListOfPermissions(permissions: List<String>) {
        listOfPermissions.clear()
        listOfPermissions.addAll(permissions)
    }

    /**
     * Results are walked in order, and onPermissionGranted is called for each one until the first
     * declined mandatory permission. For example, with permissions [A, B], results [granted,
     * denied] and B mandatory, A is reported and then B starts the follow-up.
     */
    fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions:
    Array<out String>, grantResults: IntArray, viewHide: Boolean, requestPermission: (Array<String>, Int) -> Unit,
                                   onPermissionGranted: (String) -> Unit,
                                   onShouldShowRequestPermissionRationale: (String) -> Boolean) {
        L.d(TAG, "onRequestPermissionsResult grantResults.isNotEmpty() ${grantResults.isNotEmpty()}")
        if (requestCode != CheckPermissionController.ANDROID_DANGEROUS_PERMISSION_REQUEST_CODE
                || grantResults.isEmpty()) {
            return
        }

        var i = 0
        val resultsSize = grantResults.size
        while (i < resultsSize) {
            val permission = permissions[i]
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED
                    && listOfPermissions.contains(permission)) {
                //if mandatory permission was declined
                L.d(TAG, "onRequestPermissionsResult mandatory permission was declined")
                // A true answer from the callback leads to a new request; a false answer shows the
                // explanatory dialog instead.
                if (onShouldShowRequestPermissionRationale(permission)){
                    //check for don't show again checkbox
                    L.d(TAG, "onRequestPermissionsResult mandatory permission was declined case 1")
                    checkOnAndroidPermission(activity, requestPermission)
                } else {
                    L.d(TAG, "onRequestPermissionsResult mandatory permission was declined case 2")
                    showPermissionNeededDialog(activity, viewHide)
                }
                // Stops at the first declined mandatory permission, so later results in the same
                // batch are not reported.
                return
            }
            onPermissionGranted(permission)
            i++
        }
    }

    fun needCheckPermission(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    /**
     * A permission that is not in the list, or that is already granted, is never requested.
     */
    fun isPermissionNeeded(context: Context, permission: String): Boolean {
        return listOfPermissions.contains(permission)
                && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * Only these three permissions are considered, in this fixed order, and any other entry in the
     * list is not requested here. When none is needed, no request is sent.
     */
    fun checkOnAndroidPermission(activity: Activity,
                                 requestPermission: (Array<String>, Int) -> Unit) {
        L.d(TAG, "checkOnAndroidPermission")
        val permissions = ArrayList<String>()

        if (isPermissionNeeded(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        if (isPermissionNeeded(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        if (isPermissionNeeded(activity, Manifest.permission.READ_PHONE_STATE)) {
            permissions.add(Manifest.permission.READ_PHONE_STATE)
        }

        val needPermission = permissions.isNotEmpty()

        L.d(TAG, "checkOnAndroidPermission mandatory permission size: ${permissions.size}")
        if (needPermission) {
            L.d(TAG, "checkOnAndroidPermission case 1")
            requestPermission(permissions.toTypedArray(), CheckPermissionController.ANDROID_DANGEROUS_PERMISSION_REQUEST_CODE)
        }
    }

    /**
     * Skips when the view is hidden, when the dialog is already up, or while coarse location is
     * not granted. In the last case the prompt waits for the permission, and a later onStart tries
     * again.
     */
    private fun showTurnOnBluetoothDialog(activity: Activity, viewHide: Boolean) {
        L.d(TAG, "showTurnOnBluetoothDialog")
        if (viewHide) {
            L.d(TAG, "showTurnOnBluetoothDialog activity was finished")
            return
        }
        if (turnOnBluetoothDialog != null && turnOnBluetoothDialog!!.isShowing) {
            L.d(TAG, "showTurnOnBluetoothDialog dialog already show")
            return
        }

        if (ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            L.d(TAG, "dialog already show wait while add permission for location")
            return
        }

        turnOnBluetoothDialog = DialogUtils.turnOnBluetoothDialog(activity)
    }

    private fun showTurnOnLocationDialog(activity: Activity, viewHide: Boolean) {
        L.d(TAG, "showTurnOnLocationDialog")
        if (viewHide) {
            L.d(TAG, "showTurnOnLocationDialog activity was finished")
            return
        }

        if (turnOnLocationDialog != null && turnOnLocationDialog!!.isShowing) {
            L.d(TAG, "showTurnOnLocationDialog dialog already show")
            return
        }

        if (ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            L.d(TAG, "dialog already show wait while add permission for location")
            return
        }

        // Defers to an open Bluetooth dialog, so two prompts never stack.
        if (turnOnBluetoothDialog != null && turnOnBluetoothDialog!!.isShowing) {
            L.d(TAG, "turnOnBluetoothDialog is showing")
            return
        }

        turnOnLocationDialog = DialogUtils.turnOnLocationDialog(activity)
    }

    /**
     * Shown when a mandatory permission is declined and the callback returns false, so the user is
     * told why the permission is needed.
     */
    private fun showPermissionNeededDialog(activity: Activity, viewHide: Boolean) {
        L.d(TAG, "showPermissionNeededDialog")
        if (viewHide) {
            L.d(TAG, "showPermissionNeededDialog fragment is not added")
            return
        }

        if (permissionDialog != null && permissionDialog!!.isShowing) {
            L.d(TAG, "showPermissionNeededDialog dialog already show")
            return
        }

        permissionDialog = DialogUtils.permissionDialog(activity)
    }


    private fun showBluetoothDialog(): Boolean {
        // Counts as false when the application context is not App, so the prompt is not suppressed
        // then.
        val isThings = (context.applicationContext as? App)?.isThingsApp() ?: false
        return !isBluetoothEnable()
                && listOfPermissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION) //it means that bluetooth is needed
                && !isThings
    }

    private fun showLocationDialog(): Boolean {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gpsEnabled = false
        var networkEnabled = false

        // Each provider is checked in its own try block, so a failure on one counts as disabled
        // without hiding the other's result.
        try {
            gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
        }

        try {
            networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: Exception) {
        }

        val isThings = (context.applicationContext as? App)?.isThingsApp() ?: false
        // The prompt is needed only when both GPS and network providers are off.
        return !gpsEnabled && !networkEnabled && !isThings
    }


    /**
     * A null adapter counts as disabled, so such a device still gets the Bluetooth prompt when
     * location is in the list. TURNING_ON counts as enabled, so no prompt appears while Bluetooth
     * is switching on.
     */
    private fun isBluetoothEnable() = BluetoothAdapter.getDefaultAdapter()?.let {
        it.state == BluetoothAdapter.STATE_ON || it.state == BluetoothAdapter.STATE_TURNING_ON
    } ?: false
}
