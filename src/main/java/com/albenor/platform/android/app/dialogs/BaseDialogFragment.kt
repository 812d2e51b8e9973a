/*
 * Base for the app's dialog fragments: it adds itself through its own fragment transaction and
 * stops its dialog from closing on touches outside it.
 */
package com.albenor.platform.android.app.dialogs

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentTransaction
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class BaseDialogFragment : DialogFragment() {

    /**
     * If committing fails with an IllegalStateException, for example after the host has saved its
     * state, the error is only logged and the dialog is not shown.
     */
    override fun show(manager: FragmentManager, tag: String) {
        try {
            val transaction: FragmentTransaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commit()
        } catch (e: IllegalStateException) {
            Log.d(TAG, "Exception", e)
        }
    }

    /**
     * DialogFragment creates the dialog before asking for the view, so dialog is set here and
     * every subclass inherits this outside-touch setting.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog.setCanceledOnTouchOutside(false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        val TAG = BaseDialogFragment::class.qualifiedName
    }
}
