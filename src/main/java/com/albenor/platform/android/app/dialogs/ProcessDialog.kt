/*
 * Dialog that shows only the process_dialog layout, with no buttons, listener or arguments of its
 * own; as with BaseDialogFragment, touches outside it do not close it.
 */
package com.albenor.platform.android.app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater

import com.albenor.platform.android.app.R

class ProcessDialog : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.d(TAG, "onCreateDialog")
        val context = context!!
        val alertDialog = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.process_dialog, null)
        alertDialog.setView(view)
        return alertDialog.create()
    }

    companion object {
        val TAG = ProcessDialog::class.qualifiedName

        /**
         * The bundle stays empty but is still set, so arguments is not null for this fragment.
         */
        fun newInstance(): ProcessDialog {
            val args = Bundle()

            val fragment = ProcessDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
