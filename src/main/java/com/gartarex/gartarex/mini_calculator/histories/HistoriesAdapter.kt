/*
 * RecyclerView adapter that shows each CalHistory as one ItemHistoriesBinding row: the expression,
 * the result prefixed with "= ", and the timestamp in the device's time zone. bind reads
 * calHistoryList at the moment it draws a row. updateList swaps in a copy sorted newest first and
 * then redraws every row, so rows on screen always match the current field. The list starts empty
 * when the adapter comes from HistoriesModule.
 */
package com.gartarex.gartarex.mini_calculator.histories

import android.app.Activity
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartarex.gartarex.mini_calculator.databinding.ItemHistoriesBinding
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Date
import java.util.TimeZone

class HistoriesAdapter(val activity: Activity, var calHistoryList: MutableList<CalHistory>) :
    RecyclerView.Adapter<HistoriesAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemHistoriesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val calHistory = calHistoryList[position]
            // On API 26 and above, the time uses java.time with the locale's MEDIUM date-time
            // style; older devices get a fixed pattern with a 12-hour clock and an AM/PM marker.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.expressionText.text = calHistory.expression
                binding.resultText.text = "= " + calHistory.result

                // The epoch millis are turned into local wall-clock time for the device's default
                // zone before formatting.
                val id = ZoneId.of(TimeZone.getDefault().id)
                val time = Instant.ofEpochMilli(calHistory.timeMillis).atZone(id).toLocalDateTime()
                binding.timeText.text = time.format(
                    DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM)
                )
            } else {
                binding.expressionText.text = calHistory.expression
                binding.resultText.text = "= " + calHistory.result

                val date = Date(calHistory.timeMillis)
                val format = SimpleDateFormat("yyyy/MM/dd hh:mm:ss a")
                binding.timeText.text = format.format(date)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemHistoriesBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return calHistoryList.size
    }

    /**
     * The old list object is emptied, then the field points to a fresh sorted copy. Sorting
     * ascending and then reversing gives newest first, for example times 100, 300, 200 become 300,
     * 200, 100.
     */
    internal fun updateList(calHistoryList: List<CalHistory>) {
        this.calHistoryList.clear()
        this.calHistoryList = calHistoryList.sortedBy { it.timeMillis }.reversed().toMutableList()
        notifyDataSetChanged()
    }
}
