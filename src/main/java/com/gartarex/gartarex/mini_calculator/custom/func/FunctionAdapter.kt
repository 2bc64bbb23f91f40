/*
 * Binds each function string to a row with a radio button and a description, and tracks a single
 * selected row by index. Tapping a row or its radio button sends that string to selectOperator as
 * a FuncModel, moves selectedPosition and rebinds every row. getPosition maps a string back to its
 * index, for the initial selection here and for the fragment's scroll.
 */
package com.gartarex.gartarex.mini_calculator.custom.func

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartarex.gartarex.mini_calculator.R

class FunctionAdapter(
    private val context: Context,
    private val functionList: List<String>,
    private val selectOperator: (FuncModel) -> Unit,
    selectedStr: String
) : RecyclerView.Adapter<FunctionAdapter.ViewHolder>() {


    private val TAG: String = this::class.java.simpleName
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Holds -1 when selectedStr is not in functionList, so no radio button is checked until the
     * user taps a row.
     */
    var selectedPosition: Int = getPosition(selectedStr)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.item_func, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.functionRadioButton.isChecked = selectedPosition == position

        holder.functionLayout.setOnClickListener {
            selectOperator.invoke(FuncModel(functionList[position]))
            selectedPosition = position
            // Rebinding every row unchecks the previously selected radio button; without this, two
            // rows could show as checked.
            notifyDataSetChanged()
        }

        holder.functionRadioButton.setOnClickListener {
            // Sends the radio button's tap through the row listener, so both share one selection
            // path.
            holder.functionLayout.performClick()
        }

        holder.functionTextView.text = functionList[position]
        // Rows 0..9 use the number description, 18 and 19 have their own, and all others use the
        // operator description; for example, position 12 shows the quoted text followed by
        // description_operator.
        when (position) {
            in 0..9 -> {
                holder.functionInfoTextView.text = "'" + functionList[position] + "' " + context.getString(R.string.description_num)
            }
            18 -> {
                holder.functionInfoTextView.text = "'" + functionList[position] + "' " + context.getString(R.string.description_back)
            }
            19 -> {
                holder.functionInfoTextView.text = "'" + functionList[position] + "' " + context.getString(R.string.description_ac)
            }
            else -> {
                holder.functionInfoTextView.text = "'" + functionList[position] + "' " + context.getString(R.string.description_operator)
            }
        }

    }


    override fun getItemCount(): Int = functionList.size


    internal fun getPosition(str: String): Int {
        return functionList.indexOf(str)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val functionLayout: LinearLayout = itemView.findViewById(R.id.functionLayout)
        val functionTextView: TextView = itemView.findViewById(R.id.functionText)
        val functionInfoTextView: TextView = itemView.findViewById(R.id.functionInfoText)
        val functionRadioButton: RadioButton = itemView.findViewById(R.id.functionRadioButton)
    }
}
