/*
 * Feeds a ViewPager2 where each page is one inner list of color strings. Binding a page tints ten
 * images with entries 0 to 9 and, on unlocked pages, wires each image so that a tap passes its raw
 * string to templateOperator. The outer list and the callback can both be replaced at runtime, and
 * each replacement rebinds every page.
 */
package com.gartarex.gartarex.mini_calculator.mycolor

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gartarex.gartarex.mini_calculator.AppBase
import com.gartarex.gartarex.mini_calculator.databinding.TabMycolorBinding

/**
 * Each inner list needs at least ten entries that Color.parseColor accepts, or bind throws.
 */
class MyColorPagerAdapter(var templateList: List<List<String>>, private var templateOperator: (String) -> Unit): RecyclerView.Adapter<MyColorPagerAdapter.ViewHolder>() {

    private val TAG: String = javaClass.simpleName
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: TabMycolorBinding = TabMycolorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * There is one page per inner list, so a three-item outer list gives three pages.
     */
    override fun getItemCount(): Int = templateList.size

    inner class ViewHolder(private val binding: TabMycolorBinding): RecyclerView.ViewHolder(binding.root){
        fun bind (position: Int) {
            // Color.parseColor accepts forms such as "#FF0000" or "#80FF0000" and throws
            // IllegalArgumentException on anything it cannot parse. For example, "#FF0000" tints
            // templateImage0 red.
            binding.templateImage0.setColorFilter(Color.parseColor(templateList[position][0]))
            binding.templateImage1.setColorFilter(Color.parseColor(templateList[position][1]))
            binding.templateImage2.setColorFilter(Color.parseColor(templateList[position][2]))
            binding.templateImage3.setColorFilter(Color.parseColor(templateList[position][3]))
            binding.templateImage4.setColorFilter(Color.parseColor(templateList[position][4]))
            binding.templateImage5.setColorFilter(Color.parseColor(templateList[position][5]))
            binding.templateImage6.setColorFilter(Color.parseColor(templateList[position][6]))
            binding.templateImage7.setColorFilter(Color.parseColor(templateList[position][7]))
            binding.templateImage8.setColorFilter(Color.parseColor(templateList[position][8]))
            binding.templateImage9.setColorFilter(Color.parseColor(templateList[position][9]))

            // Pages from index 3 on (the fourth tab onward) show the lock overlay unless
            // AppBase.isDonator is true. Locked pages get no image click listeners.
            if (position > 2 && !AppBase.isDonator) {
                binding.proLockLayout.visibility = View.VISIBLE
                binding.proLockLayout.setOnClickListener {
                    //TODO 결재 페이지 만들기
                }
            }else {
                // The click listeners capture the position at bind time; the full rebind after
                // each update refreshes them.
                binding.proLockLayout.visibility = View.GONE
                binding.templateImage0.setOnClickListener {
                    clickImageView(position, 0)
                }
                binding.templateImage1.setOnClickListener {
                    clickImageView(position, 1)
                }
                binding.templateImage2.setOnClickListener {
                    clickImageView(position, 2)
                }
                binding.templateImage3.setOnClickListener {
                    clickImageView(position, 3)
                }
                binding.templateImage4.setOnClickListener {
                    clickImageView(position, 4)
                }
                binding.templateImage5.setOnClickListener {
                    clickImageView(position, 5)
                }
                binding.templateImage6.setOnClickListener {
                    clickImageView(position, 6)
                }
                binding.templateImage7.setOnClickListener {
                    clickImageView(position, 7)
                }
                binding.templateImage8.setOnClickListener {
                    clickImageView(position, 8)
                }
                binding.templateImage9.setOnClickListener {
                    clickImageView(position, 9)
                }
            }
        }

        /**
         * The color is read from templateList and templateOperator when the tap happens, so a tap
         * uses the current list and callback. For example, (1, 4) sends templateList[1][4].
         */
        private fun clickImageView(position:Int, index: Int) {
            templateOperator(templateList[position][index])
        }
    }

    /**
     * notifyDataSetChanged rebinds all pages, so the page count, tints and lock state follow the
     * new list.
     */
    internal fun updateTempleteList(templateList: List<List<String>>) {
        this.templateList = templateList
        notifyDataSetChanged()
    }

    /**
     * clickImageView reads this field on each tap, so taps made after this call go to the new
     * callback.
     */
    internal fun updateOperator(templateOperator: (String) -> Unit) {
        this.templateOperator = templateOperator
        notifyDataSetChanged()
    }
}
