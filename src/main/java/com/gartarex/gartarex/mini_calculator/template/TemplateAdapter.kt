/*
 * Shows rows of ten color swatches in a RecyclerView, one row per NewMyColorData entry in
 * myColorList, with each ImageView tinted by its parsed hex color. Only the first row talks back:
 * binding it, or tapping any of its swatches, hands the ImageView, the parsed color and the swatch
 * index to myColorPickOperator. Callers replace the data through updateMyColorList or
 * initTemplate, both of which redraw the whole list. They swap the callback through
 * updateOperator.
 */
package com.gartarex.gartarex.mini_calculator.template

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.gartarex.gartarex.mini_calculator.databinding.TabTemplateBinding
import com.gartarex.gartarex.mini_calculator.db.newmycolor.NewMyColorData
import com.gartarex.gartarex.mini_calculator.db.template.TemplateData

/**
 * Every colorList in myColorList needs at least ten entries that Color.parseColor accepts; with
 * fewer, binding throws an index error, and a bad string throws IllegalArgumentException.
 */
class TemplateAdapter(
    val activity: Activity,
    var myColorList: MutableList<NewMyColorData>,
    var templateList_Server: List<TemplateData>,
    var hasTemplateSet: MutableSet<Int>,
    var myColorPickOperator: (ImageView, Int, Int) -> Unit  // colorPick 기능
) : RecyclerView.Adapter<TemplateAdapter.ViewHolder>() {

    private val TAG = this::class.java.simpleName


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = TabTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        // The row count comes from myColorList alone, so replacing templateList_Server or
        // hasTemplateSet does not add or remove rows.
        return myColorList.size
    }

    /**
     * holder binding
     */
    inner class ViewHolder(private val binding: TabTemplateBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // Binding row 0 fires the callback for swatch 0 straight away, so the picker is reset
            // to that color each time the first row is bound again, for example after every
            // notifyDataSetChanged.
            if (position == 0) {
                myColorPickOperator(binding.templateImage0, Color.parseColor(myColorList[0].colorList[0]), 0)
            }

            colorUpdate(position, myColorList[position].colorList)
        }

        /**
         * color List update
         */
        private fun colorUpdate(position: Int, list: List<String>) {
            with(binding) {
                // Listeners are set on every bind because a recycled holder can come back at
                // another position; each lambda captures the position of this bind.
                templateImage0.setOnClickListener { clickImageView(position, 0, binding.templateImage0) }
                templateImage0.setColorFilter(Color.parseColor(list[0]))
                templateImage1.setOnClickListener { clickImageView(position, 1, binding.templateImage1) }
                templateImage1.setColorFilter(Color.parseColor(list[1]))
                templateImage2.setOnClickListener { clickImageView(position, 2, binding.templateImage2) }
                templateImage2.setColorFilter(Color.parseColor(list[2]))
                templateImage3.setOnClickListener { clickImageView(position, 3, binding.templateImage3) }
                templateImage3.setColorFilter(Color.parseColor(list[3]))
                templateImage4.setOnClickListener { clickImageView(position, 4, binding.templateImage4) }
                templateImage4.setColorFilter(Color.parseColor(list[4]))
                templateImage5.setOnClickListener { clickImageView(position, 5, binding.templateImage5) }
                templateImage5.setColorFilter(Color.parseColor(list[5]))
                templateImage6.setOnClickListener { clickImageView(position, 6, binding.templateImage6) }
                templateImage6.setColorFilter(Color.parseColor(list[6]))
                templateImage7.setOnClickListener { clickImageView(position, 7, binding.templateImage7) }
                templateImage7.setColorFilter(Color.parseColor(list[7]))
                templateImage8.setOnClickListener { clickImageView(position, 8, binding.templateImage8) }
                templateImage8.setColorFilter(Color.parseColor(list[8]))
                templateImage9.setOnClickListener { clickImageView(position, 9, binding.templateImage9) }
                templateImage9.setColorFilter(Color.parseColor(list[9]))
            }
        }


        /**
         * when click imageView
         */
        private fun clickImageView(position: Int, colorIndex: Int, templateImageView: ImageView) {
            // Taps on any row but 0 end here with no effect. The color is read again from
            // myColorList, not from the list passed to colorUpdate, so a list replaced since the
            // last bind wins.
            if (position == 0) {
                myColorPickOperator(templateImageView, Color.parseColor(myColorList[0].colorList[colorIndex]), colorIndex)
            }
        }
    }


    /**
     * update my color list
     */
    internal fun updateMyColorList(myColorList: List<NewMyColorData>) {
        // toMutableList makes a new list, so later changes to the caller's list do not reach the
        // adapter.
        this.myColorList = myColorList.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * init template
     */
    internal fun initTemplate(templateList_Server: List<TemplateData>, hasTemplateList: MutableSet<Int>) {
        this.templateList_Server = templateList_Server
        this.hasTemplateSet = hasTemplateList
        notifyDataSetChanged()
    }

    /**
     * hasTemplateSet Int to String
     */
    internal fun getHasTemplateToString(): Set<String> {
        val result = mutableSetOf<String>()
        // mutableSetOf keeps insertion order, so the strings come out in ascending numeric order,
        // e.g. {10, 2} gives "2", "10".
        hasTemplateSet.sorted().forEach { result.add(it.toString()) }
        return result
    }

    /**
     * get myColorList
     */
    internal fun getMyColorList(): List<NewMyColorData> {
        // This is the adapter's own list, not a copy.
        return myColorList
    }

    /**
     * update operator
     */
    internal fun updateOperator(myColorPickOperator: (ImageView, Int, Int) -> Unit) {
        // Nothing is rebound here, so the new callback is first used on the next tap or the next
        // bind of row 0.
        this.myColorPickOperator = myColorPickOperator
    }

}
