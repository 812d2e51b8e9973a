/*
 * Simple message dialog that reads its header and message from the arguments bundle written by
 * newInstance and has an OK button that only dismisses it.
 */
package com.albenor.platform.android.app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView

import com.albenor.platform.android.app.R

class PopupDialog : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.d(TAG, "onCreateDialog")
        val context = context!!
        val alertDialog = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.popup_dialog, null)
        alertDialog.setView(view)
        // arguments is null only if the fragment was built without newInstance; then both texts
        // are null and the views show empty text.
        val headerText = arguments?.getString(ARG_HEADER_TEXT)
        val messageText = arguments?.getString(ARG_MESSAGE_TEXT)
        val headerTV = view.findViewById<TextView>(R.id.header)
        val messageTV = view.findViewById<TextView>(R.id.message)
        val okButton = view.findViewById<TextView>(R.id.okButton)
        okButton.setOnClickListener {
            dismiss()
        }
        // The safe calls set each text only when the layout provides a view with that id.
        headerTV?.let {
            it.text = headerText
        }
        messageTV?.let {
            it.text = messageText
        }
        return alertDialog.create()
    }

    companion object {
        val TAG = PopupDialog::class.qualifiedName
        const val ARG_HEADER_TEXT = "arg_header_text"
        const val ARG_MESSAGE_TEXT = "arg_message_text"

        /**
         * Both strings are stored under the ARG_ keys that onCreateDialog reads back when it
         * builds the dialog.
         */
        fun newInstance(header: String, message: String): PopupDialog {
            val args = Bundle()
            args.putString(ARG_HEADER_TEXT, header)
            args.putString(ARG_MESSAGE_TEXT, message)
            val fragment = PopupDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
