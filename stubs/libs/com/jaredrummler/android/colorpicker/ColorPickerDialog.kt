/*
 * A small working replacement for the pre-AndroidX colour picker dialog, which no registry here
 * serves: the builder calls the app makes, and a dialog with red, green and blue sliders over a
 * preview of the colour. "OK" hands the chosen opaque colour to the listener.
 */
package com.jaredrummler.android.colorpicker

import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar

/**
 * Shows three sliders, 0 to 255, that rewrite the red, green and blue bytes of an opaque colour
 * over a preview, and calls the listener on OK and on dismissal. Unlike the library, this builder
 * ignores the dialog type, alpha slider and presets settings and cannot set a dialog id, which
 * stays 0.
 */
class ColorPickerDialog : DialogFragment() {

    private var listener: ColorPickerDialogListener? = null
    private var dialogId = 0
    private var color = Color.BLACK

    /** One slider per channel, red, green and blue, in that order. */
    val sliders = ArrayList<SeekBar>()

    fun setColorPickerDialogListener(listener: ColorPickerDialogListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogId = arguments.getInt(ARG_ID)
        color = arguments.getInt(ARG_COLOR) or 0xFF000000.toInt()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val preview = View(activity).apply {
            minimumHeight = 120
            setBackgroundColor(color)
        }
        val layout = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 0)
            addView(preview)
        }
        sliders.clear()
        for (shift in intArrayOf(16, 8, 0)) {
            sliders += SeekBar(activity).apply {
                max = 255
                progress = (color shr shift) and 0xFF
                setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, value: Int, fromUser: Boolean) {
                        color = (color and (0xFF shl shift).inv()) or (value shl shift)
                        preview.setBackgroundColor(color)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                })
            }
            layout.addView(sliders.last())
        }
        return AlertDialog.Builder(activity)
            .setView(layout)
            .setPositiveButton(android.R.string.ok) { _, _ -> listener?.onColorSelected(dialogId, color) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDialogDismissed(dialogId)
    }

    class Builder internal constructor() {
        private var dialogId = 0
        private var color = Color.BLACK

        fun setDialogType(dialogType: Int) = this

        fun setColor(color: Int) = apply { this.color = color }

        fun setShowAlphaSlider(showAlphaSlider: Boolean) = this

        fun setAllowPresets(allowPresets: Boolean) = this

        fun create() = ColorPickerDialog().apply {
            arguments = Bundle().apply {
                putInt(ARG_ID, dialogId)
                putInt(ARG_COLOR, color)
            }
        }
    }

    companion object {
        const val TYPE_CUSTOM = 0
        private const val ARG_ID = "id"
        private const val ARG_COLOR = "color"

        @JvmStatic
        fun newBuilder() = Builder()
    }
}
