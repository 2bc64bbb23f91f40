/*
 * Lists every ISO country as a Locale in the system language for a RecyclerView and tracks one
 * selected row. The constructor preselects the row whose country matches the system locale. A tap
 * redraws the old and new rows and passes the chosen Locale to selectOperator.
 */
package com.gartarex.gartarex.mini_calculator.rank

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartarex.gartarex.mini_calculator.databinding.ItemCountryIsoBinding
import java.util.Locale

class LocaleAdapter (
    val myLocale: MyLocale
) : RecyclerView.Adapter<LocaleAdapter.ViewHolder>() {

    private val TAG = javaClass.simpleName

    val language = myLocale.getSystemLocale().language
    /**
     * Read once at construction, so the names follow the device language at that moment and keep
     * the order of Locale.getISOCountries().
     */
    var localeList = myLocale.getAllLocale(language)
    /**
     * Stays -1 when no country matches the system locale, which leaves no row highlighted.
     */
    var selectedPosition = -1
    /**
     * Does nothing until a caller assigns a handler for tapped locales.
     */
    var selectOperator : (Locale) -> Unit = {}

    init {
        // Preselect the entry whose country matches the system locale
        val systemLocale = myLocale.getSystemLocale()
        for (i in 0 until localeList.size) {
            if (systemLocale.country == localeList[i].country) {
                this.selectedPosition = i
                break
            }
        }
    }

    inner class ViewHolder(private val binding: ItemCountryIsoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Both colours are set on every bind because recycled holders would otherwise keep
            // another row's highlight.
            if (position == selectedPosition) {
                binding.countyIsoLayout.setBackgroundColor(Color.parseColor("#FFC55C3C"))
                binding.countryIsoTextView.setTextColor(Color.parseColor("#ffffffff"))
            } else {
                binding.countyIsoLayout.setBackgroundColor(Color.parseColor("#00000000"))
                binding.countryIsoTextView.setTextColor(Color.parseColor("#ff000000"))
            }
            // For example, the entry for Germany shows its localized name followed by (DE).
            binding.countryIsoTextView.text = localeList[position].displayCountry + "(" + localeList[position].country + ")"
            binding.countyIsoLayout.setOnClickListener {
                // Kept so the previously selected row can be redrawn without its highlight.
                val lastSelectedPosition = selectedPosition
                selectedPosition = position
                notifyItemChanged(lastSelectedPosition)
                notifyItemChanged(selectedPosition)
                selectOperator(localeList[selectedPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCountryIsoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return localeList.size
    }

    internal fun getSelectedLocale(): Locale {
        return localeList[selectedPosition]
    }

    internal fun getSelectedPosition(): Int {
        return selectedPosition
    }
}
