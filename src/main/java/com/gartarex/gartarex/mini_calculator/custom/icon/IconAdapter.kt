/*
 * Shows a vertical list of icon choices, where each row pairs an icon resource with its caption
 * and a radio button. The starting selection comes from looking up selectedId in iconList. A tap
 * on a row or on its radio button reports that icon through selectOperator and moves the check
 * mark to that row.
 */
package com.gartarex.gartarex.mini_calculator.custom.icon

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.gartarex.gartarex.mini_calculator.R

class IconAdapter(
    val context: Context,
    val iconList: List<Int>,
    val selectOperator: (IconModel) -> Unit,
    val iconInfo: List<String>,
    selectedId: Int
)  : RecyclerView.Adapter<IconAdapter.ViewHolder>() {
    private val TAG = javaClass.simpleName
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * indexOf gives -1 when selectedId is not in iconList, so then no row starts checked.
     */
    var selectedPosition = getPosition(selectedId)

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconLayout = itemView.findViewById<LinearLayout>(R.id.iconLayout)
        val iconImageView = itemView.findViewById<ImageView>(R.id.iconImageView)
        val iconInfoTextView = itemView.findViewById<TextView>(R.id.iconInfoText)
        val iconRadioButton = itemView.findViewById<RadioButton>(R.id.iconRadioButton)
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.item_icon, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the row at selectedPosition is checked, which makes the separate radio buttons
        // behave as one group across recycled views.
        holder.iconRadioButton.isChecked = (selectedPosition == position)
        holder.iconLayout.setOnClickListener {
            selectOperator(IconModel(iconId = iconList[position]))
            selectedPosition = position
            // Rebinding every row clears the check from the row that was selected before.
            notifyDataSetChanged()
        }
        holder.iconRadioButton.setOnClickListener {
            // Radio taps go through the row's listener, so both report and select in the same way.
            holder.iconLayout.performClick()
        }
        holder.iconImageView.setImageResource(iconList[position])
        // iconInfo is read by the same index, so it needs at least as many entries as iconList.
        holder.iconInfoTextView.text = iconInfo[position]
    }

    override fun getItemCount(): Int {
        return iconList.size
    }

    internal fun getPosition(id: Int): Int = iconList.indexOf(id)
}
