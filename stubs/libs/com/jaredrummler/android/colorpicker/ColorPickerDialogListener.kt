/* Stand-in for the colour picker library's listener: the two callbacks the app implements. */
package com.jaredrummler.android.colorpicker

interface ColorPickerDialogListener {
    fun onColorSelected(dialogId: Int, color: Int)

    fun onDialogDismissed(dialogId: Int)
}
