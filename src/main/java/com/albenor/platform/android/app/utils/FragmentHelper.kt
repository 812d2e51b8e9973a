/*
 * Puts a fragment into a container of the parent fragment's child manager and adds the swap to the
 * back stack, tagged with the new fragment's class name.
 */
package com.albenor.platform.android.app.utils

import android.support.annotation.IdRes
import android.support.v4.app.Fragment

fun Fragment.replaceFragmentWithBackStack(@IdRes rootId: Int,
                                          fragmentInstance: Fragment) {
    val fragmentManager = parentFragment?.childFragmentManager
    val tag = fragmentInstance::class.simpleName

    // Does nothing without a parent fragment or when that class's tag is already present.
    if (fragmentManager != null &&
        fragmentManager.findFragmentByTag(tag) == null) {

        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction
                ?.replace(rootId, fragmentInstance)
                ?.addToBackStack(tag)
                ?.commit()
    }
}
