package com.gartarex.gartarex.mini_calculator.rank

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gartarex.gartarex.mini_calculator.R
import com.gartarex.gartarex.mini_calculator.databinding.DialogRankBinding
import com.gartarex.gartarex.mini_calculator.util.view.ProgressBarMaker

import java.util.Locale

import javax.inject.Inject

/**
 * Asks a donator for a name and a country. The caller writes the rank entry in doPositive; it shows
 * the exist notice (existTextView) when the name is taken, and a second positive tap confirms.
 */
class RankDialog @Inject constructor(
    val activity: Activity,
    myLocale: MyLocale,
    val localeAdapter: LocaleAdapter,
    val progressBarMaker: ProgressBarMaker
) {

    private var rankDialog: Dialog? = null

    /**
     * doPositive gets the name, the chosen country, the exist notice and the positive button. The
     * progress overlay shown on a positive tap is removed by the caller or by dismissDialog().
     */
    internal fun makeRankDialog(
        doPositive: (String, Locale, TextView, TextView) -> Unit,
        doNegative: () -> Unit
    ) {
        val binding = DialogRankBinding.inflate(activity.layoutInflater)

        binding.titleTextView.text = activity.getString(R.string.coffee_rank)
        binding.nameTextView.text = activity.getString(R.string.name)
        binding.countryTextView.text = activity.getString(R.string.country)
        binding.positiveTextView.text = activity.getString(R.string.ok)
        binding.negativeTextView.text = activity.getString(R.string.no)
        binding.existTextView.visibility = View.GONE
        binding.warningTextView.visibility = View.GONE

        // A changed name has not been checked yet, so the exist notice no longer applies.
        binding.nameEditText.doAfterTextChanged { binding.existTextView.visibility = View.GONE }

        if (localeAdapter.getSelectedPosition() >= 0) {
            binding.countrySelectedTextView.text = countryText(localeAdapter.getSelectedLocale())
        }
        localeAdapter.selectOperator = { locale ->
            binding.countrySelectedTextView.text = countryText(locale)
        }
        binding.countrySelectRV.adapter = localeAdapter
        binding.countrySelectRV.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        if (localeAdapter.getSelectedPosition() >= 0) {
            binding.countrySelectRV.scrollToPosition(localeAdapter.getSelectedPosition())
        }

        binding.positiveTextView.setOnClickListener {
            val myName = binding.nameEditText.text.toString().trim()
            if (myName.isEmpty() || localeAdapter.getSelectedPosition() < 0) {
                binding.warningTextView.visibility = View.VISIBLE
                return@setOnClickListener
            }
            binding.warningTextView.visibility = View.GONE
            progressBarMaker.showBackLayoutProgress_Constraint(binding.rankDialogBackLayout)
            doPositive(myName, localeAdapter.getSelectedLocale(), binding.existTextView, binding.positiveTextView)
        }

        binding.negativeTextView.setOnClickListener {
            doNegative()
            dismissDialog()
        }

        rankDialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            // Only the two buttons close it, so a purchase always ends in one of the callbacks.
            setCancelable(false)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.CENTER)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            show()
        }
    }

    internal fun dismissDialog() {
        progressBarMaker.destroyProgress()
        rankDialog?.dismiss()
        rankDialog = null
    }

    /**
     * Same form as the country list rows, e.g. "France(FR)".
     */
    private fun countryText(locale: Locale): String = locale.displayCountry + "(" + locale.country + ")"
}
