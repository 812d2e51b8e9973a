/*
 * Gives fragments a runtime permission flow by handing the work to a CheckPermissionController
 * built in onCreate from the subclass's getListOfPermissions(). The controller never touches the
 * fragment directly: it gets three lambdas that wrap requestPermissions, onPermissionGranted and
 * shouldShowRequestPermissionRationale. The lifecycle callbacks and the permission result are
 * forwarded to it. Because the controller is lateinit, onCreate must run before any other method
 * here.
 */
package com.albenor.platform.android.app.permission

import android.Manifest
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.Fragment
import android.view.View
import com.albenor.platform.android.app.utils.doUI
import com.albenor.platform.commons.log.L

abstract class CheckPermissionFragment : Fragment() {

    private lateinit var checkPermissionController: CheckPermissionController

    /**
     * Results of this request come back through this fragment's onRequestPermissionsResult, which
     * returns them to the controller.
     */
    private val requestPermission: (Array<String>, Int) -> Unit = { permissionArray, requestCode ->
        requestPermissions(permissionArray, requestCode)
    }

    /**
     * Goes through the open onPermissionGranted, so a subclass override is what the controller
     * reaches.
     */
    private val onPermissionGranted: (String) -> Unit = { permission ->
        onPermissionGranted(permission)
    }

    private val onShouldShowRequestPermissionRationale: (String) -> Boolean = { permission ->
        shouldShowRequestPermissionRationale(permission)
    }

    /**
     * The support library 28 Fragment has no requireView(); the view is there between
     * onCreateView and onDestroyView.
     */
    fun requireView(): View = view ?: throw IllegalStateException("Fragment $this did not return a View from onCreateView")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkPermissionController = CheckPermissionController()
        checkPermissionController.setListOfPermissions(getListOfPermissions())
    }

    override fun onStart() {
        super.onStart()
        // activity!! throws if the fragment is detached. Whether the check runs now is left to the
        // controller, using getCheckPermissionOnStart().
        checkPermissionController.onStart(activity!!, !isAdded, getCheckPermissionOnStart(), requestPermission)
    }

    override fun onStop() {
        super.onStop()
        checkPermissionController.onStop()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        checkPermissionController.onRequestPermissionsResult(
                activity!!,
                requestCode,
                permissions,
                grantResults, !isAdded, requestPermission,
                onPermissionGranted,
                onShouldShowRequestPermissionRationale)
    }

    /**
     * By default, a grant of ACCESS_COARSE_LOCATION re-runs the start-time check. An override that
     * does not call super loses that re-run.
     */
    protected open /* pour override */ fun onPermissionGranted(permission: String) {
        if (Manifest.permission.ACCESS_COARSE_LOCATION == permission) {
            checkPermissionController.onStart(activity!!, !isAdded, getCheckPermissionOnStart(), requestPermission)
        }
    }

    protected fun checkOnAndroidPermission() {
        checkPermissionController.checkOnAndroidPermission(activity!!, requestPermission)
    }

    protected fun needCheckPermission(): Boolean = checkPermissionController.needCheckPermission()

    protected fun isPermissionNeeded(permission: String): Boolean = checkPermissionController.isPermissionNeeded(context!!, permission)

    /**
     * Liste des permissions à vérifier
     */
    protected abstract fun getListOfPermissions(): List<String>

    /**
     * Doit-on lancer le contrôle des permissions au onStart ?
     */
    protected abstract fun getCheckPermissionOnStart(): Boolean

    protected fun showFragmentDialog(f: DialogFragment, tag: String) {
        L.d(TAG, "showFragmentDialog")
        f.show(childFragmentManager, tag)
    }

    /**
     * The lookup by tag happens inside doUI. commitAllowingStateLoss keeps the removal from
     * throwing when state has already been saved.
     */
    protected fun dismissFragmentDialog(tag: String) {
        L.d(TAG, "dismissFragmentDialog")
        doUI {
            val existedDialog = childFragmentManager.findFragmentByTag(tag)
            if (existedDialog != null) {
                L.d(TAG, "dismissFragmentDialog case existedDialog != null")
                childFragmentManager.beginTransaction()?.remove(existedDialog)?.commitAllowingStateLoss()
            }
        }
    }

    companion object {
        /**
         * Always the fully qualified name of CheckPermissionFragment, so every subclass logs under
         * the same tag.
         */
        val TAG: String = CheckPermissionFragment::class.qualifiedName!!
    }
}
