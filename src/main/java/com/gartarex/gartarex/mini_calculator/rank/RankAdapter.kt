/*
 * Shows a list of Rank entries in a RecyclerView, numbering the rows by position and naming each
 * country in the system language. The list starts as supplied. updateRankList replaces it
 * wholesale and redraws every row.
 */
package com.gartarex.gartarex.mini_calculator.rank

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartarex.gartarex.mini_calculator.databinding.ItemRankDetailBinding
import java.util.Locale

class RankAdapter(
    var rankList: List<Rank>,
    myLocale: MyLocale
) : RecyclerView.Adapter<RankAdapter.ViewHolder>() {

    private val TAG = javaClass.simpleName

    val language = myLocale.getSystemLocale().language

    inner class ViewHolder(private val binding: ItemRankDetailBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // The rank number is the position plus one, so the first row shows 1 and the list's
            // order is taken as the ranking.
            binding.rankingTextView.text = (position + 1).toString()
            binding.countryTextView.text = Locale(language, rankList[position].isoCode).displayCountry
            binding.nameTextView.text = rankList[position].name
            binding.countTextView.text = rankList[position].count.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRankDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return rankList.size
    }


    internal fun updateRankList(rankList: List<Rank>) {
        // The reference is swapped rather than merged, and notifyDataSetChanged redraws all rows
        // because no per-item difference is computed.
        this.rankList = rankList
        notifyDataSetChanged()
    }
}
