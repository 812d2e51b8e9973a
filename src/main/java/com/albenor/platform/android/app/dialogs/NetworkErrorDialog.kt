/*
 * Dialog with try-again, cancel and report-issue buttons that forwards each tap to a
 * NetworkErrorDialogListener, taken from the parent fragment or else from the host context.
 * onCreateDialog inflates the layout and stores the three button views, and onCreateView then
 * attaches their click handlers. This order matters because onCreateView reads the lateinit
 * fields, which would throw if the dialog had not been built first. Each click calls the listener,
 * if there is one, and then dismisses the dialog.
 */
package com.albenor.platform.android.app.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.albenor.platform.android.app.R

class NetworkErrorDialog : BaseDialogFragment() {

    /**
     * Stays null when neither the parent fragment nor the host implements the interface; in that
     * case the buttons only dismiss the dialog.
     */
    private var listener: NetworkErrorDialogListener? = null

    lateinit var tryAgainBt: TextView
    lateinit var cancelBt: TextView
    lateinit var reportIssueBt: TextView

    interface NetworkErrorDialogListener {
        fun onTryAgain()

        fun onCancel()

        fun onReportIssue()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.d(TAG, "onCreateDialog")
        val context = context!!
        val alertDialog = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.network_error_dialog, null)
        alertDialog.setView(view)

        tryAgainBt = view.findViewById(R.id.tryAgainBt)
        cancelBt = view.findViewById(R.id.cancelBt)
        reportIssueBt = view.findViewById(R.id.reportIssueBt)

        return alertDialog.create()
    }

    /**
     * When a parent fragment exists, the host context is never checked, even if the parent does
     * not implement the listener.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        Log.d(TAG, "onAttach in activity parentFragment ${parentFragment}")
        if (parentFragment != null) {
            listener = if (parentFragment is NetworkErrorDialogListener) {
                parentFragment as NetworkErrorDialogListener
            } else {
                null
            }
            Log.d(TAG, "onAttach in activity parentFragment is not null")
        } else {
            listener = if (context is NetworkErrorDialogListener) context else null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d(TAG, "onCreateView")

        // Each handler calls the listener before dismissing, so the callback runs while the dialog
        // is still attached.
        tryAgainBt.setOnClickListener {
            Log.d(TAG, "tryAgainBt onClicked")
            listener?.onTryAgain()
            dismiss()
        }

        cancelBt.setOnClickListener {
            Log.d(TAG, "cancelBt onClicked")
            listener?.onCancel()
            dismiss()
        }

        reportIssueBt.setOnClickListener {
            Log.d(TAG, "reportIssueBt onClicked")
            listener?.onReportIssue()
            dismiss()
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        val TAG = NetworkErrorDialog::class.qualifiedName

        /**
         * The arguments bundle is empty, so this dialog takes no options.
         */
        fun newInstance(): NetworkErrorDialog {
            val args = Bundle()

            val fragment = NetworkErrorDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
