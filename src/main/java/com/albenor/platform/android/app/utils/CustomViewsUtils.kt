package com.albenor.platform.android.app.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

object CustomViewsUtils {

    fun hideKeyboard(context: Context, view: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Focuses the view first, so the keyboard opens for it.
     */
    fun showKeyBoard(view: View, context: Context) {
        view.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Shows the text as a toast; a given view replaces the toast's own.
     */
    fun showCustomToast(view: View?, context: Context, text: String, duration: Int) {
        val toast = Toast.makeText(context, text, duration)
        if (view != null) {
            toast.view = view
        }
        toast.show()
    }
}
