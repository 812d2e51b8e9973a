/*
 * Keeps log rows in an in-memory list and feeds them to a RecyclerView. onItemsUpdate drops rows
 * from the front and appends new records at the end. Binding picks each row's corner shape from
 * how it compares with its neighbours. Both formatters are created once here and handed to every
 * holder, so all rows share them.
 */
package com.albenor.platform.android.app.working.logs

import android.annotation.SuppressLint
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.albenor.platform.android.app.R
import com.albenor.platform.gwcore.gateway.log.LogRecord

import java.text.SimpleDateFormat

class LogsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Removals always take index 0 and additions append at the end.
     */
    private val records = ArrayList<LogItem>()

    /**
     * hh with aaa gives a 12-hour clock with a marker, e.g. 03:04:05 PM; HH below gives 00–23 with
     * no marker.
     */
    @SuppressLint("SimpleDateFormat")
    private val dateFormat12h = SimpleDateFormat("hh:mm:ss aaa")
    @SuppressLint("SimpleDateFormat")
    private val dateFormat24h = SimpleDateFormat("HH:mm:ss")

    fun clear() {

        records.clear()
        notifyDataSetChanged()
    }

    fun getLogByPosition(position: Int): LogItem {
        return records[position]
    }

    /**
     * Removes numRemoved rows, skipping any excess once the list is empty, then appends added in
     * order. For example, 5 rows with numRemoved 2 and 3 added leave 6 rows.
     */
    fun onItemsUpdate(numRemoved: Int, added: List<LogRecord>) {

        for (i in 0 until numRemoved) {

            if (!records.isEmpty()) {

                records.removeAt(0)
                notifyDataSetChanged()
            }
        }

        if (!added.isEmpty()) {

            val list = ArrayList<LogItem>()
            for (record in added) {

                list.add(LogItem(record))
            }
            // The inserted range starts at the old size, just past the previous last row.
            val start = records.size
            val count = list.size
            records.addAll(list)
            notifyDataSetChanged()
            notifyItemRangeInserted(start, count)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LogViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_logs, parent, false),
                dateFormat12h, dateFormat24h)
    }

    override fun getItemCount(): Int {
        return records.size
    }

    /**
     * Holders of any other type are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val context = holder.itemView.context
        var itemType: ItemType

        when (holder) {
            is LogViewHolder -> {

                // Corner shape depends on whether the neighbouring records fall on a different date
                itemType = when {

                    // A lone row is both first and last of its group.
                    position == 0 && records.size == 1 -> ItemType.ROUND
                    // This is checked after the single-row case, so position + 1 exists here.
                    position == 0 && LogsFragment.datesAreDifferent(context, records[position], records[position + 1]) -> ItemType.ROUND
                    else -> ItemType.DEFAULT
                }

                // The rest is refined by position. For example, dates A, A, B give ROUND_TOP,
                // ROUND_BOTTOM, ROUND.
                if (itemType != ItemType.ROUND) {

                    itemType = when (position) {

                        0 -> ItemType.ROUND_TOP
                        // Here the list has at least two rows, so position - 1 is valid; the row
                        // is fully round if datesAreDifferent is true for the row above.
                        records.size - 1 -> {

                            when (LogsFragment.datesAreDifferent(context, records[position], records[position - 1])) {

                                true -> ItemType.ROUND
                                else -> ItemType.ROUND_BOTTOM
                            }
                        }

                        else -> {

                            // The first true branch wins, so a row differing from both neighbours
                            // becomes ROUND before the one-sided cases are tried.
                            when (true) {

                                (LogsFragment.datesAreDifferent(context, records[position - 1], records[position]) &&
                                        LogsFragment.datesAreDifferent(context, records[position], records[position + 1])) -> ItemType.ROUND
                                LogsFragment.datesAreDifferent(context, records[position - 1], records[position]) -> ItemType.ROUND_TOP
                                LogsFragment.datesAreDifferent(context, records[position], records[position + 1]) -> ItemType.ROUND_BOTTOM
                                else -> ItemType.DEFAULT
                            }
                        }
                    }
                }

                holder.bind(records[position], itemType)
            }
        }
    }
}
