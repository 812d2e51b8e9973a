/*
 * Holds one inflated log row and fills it. bind formats the record's time with whichever of the
 * two shared formatters matches the device's 12/24-hour setting, then shows the message. It then
 * sets a background drawable chosen from the given ItemType.
 */
package com.albenor.platform.android.app.working.logs

import android.support.graphics.drawable.VectorDrawableCompat
import android.support.v7.widget.RecyclerView
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView

import com.albenor.platform.android.app.R

import java.text.SimpleDateFormat
import java.util.Date

class LogViewHolder(root: View,
                    private val dateFormat12h: SimpleDateFormat,
                    private val dateFormat24h: SimpleDateFormat)
    : RecyclerView.ViewHolder(root) {

    private val timeLogs: TextView = root.findViewById(R.id.timeLogs)
    private val bodyLogs: TextView = root.findViewById(R.id.bodyLogs)
    private val background: View = root.findViewById(R.id.backgroundLogs)

    fun bind(item: LogItem, itemType: ItemType) {
        val logRecord = item.logRecord

        // The setting is read on every bind, so rows bound after a clock-setting change use the
        // new format.
        val dateFormat = when (DateFormat.is24HourFormat(itemView.context)) {
            true -> dateFormat24h
            else -> dateFormat12h
        }

        // time.millis() is passed to Date as epoch milliseconds; the uppercase call below shows a
        // lowercase am/pm marker in capitals.
        val createdAt = dateFormat.format(Date(logRecord.time.millis()))

        timeLogs.text = createdAt.uppercase()
        bodyLogs.text = logRecord.message

        // DEFAULT is the only value left for the else branch.
        val drawable = when (itemType) {
            ItemType.ROUND -> R.drawable.background_logs_round
            ItemType.ROUND_BOTTOM -> R.drawable.background_logs_round_bottom
            ItemType.ROUND_TOP -> R.drawable.background_logs_round_top
            else -> R.drawable.background_logs_default
        }

        background.background = VectorDrawableCompat.create(itemView.context.resources, drawable, itemView.context.theme)
    }
}
