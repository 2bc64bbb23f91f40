/*
 * Shows a letter-color editor made of a color picker with brightness and alpha slides, a swatch
 * and a hex label, seeded from the given LetterModel or opaque black. Every change from the picker
 * or from a chosen template reaches the caller through lettSelectOperator as a new LetterModel.
 * The template button asks LettViewModel for saved color rows, and the observer then opens
 * MyColorDialog with them, falling back to settingBaseData.DEF_MYCOLOR. The binding must exist
 * before onViewCreated wires these listeners.
 */
package com.gartarex.gartarex.mini_calculator.custom.lett

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.gartarex.gartarex.mini_calculator.databinding.TabLettBinding
import com.gartarex.gartarex.mini_calculator.mycolor.MyColorDialog
import com.gartarex.gartarex.mini_calculator.setting.SettingBaseData
import com.gartarex.gartarex.mini_calculator.util.KLog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class LettFragment(
        private val letterModel: LetterModel?,
        private val lettSelectOperator: (LetterModel) -> Unit
): Hilt_LettFragment() {

    // dependency injection
    @Inject lateinit var settingBaseData: SettingBaseData
    /**
     * The template callback calls its dismissDialog, so the same instance both shows and closes
     * the dialog.
     */
    @Inject lateinit var templateDialog: MyColorDialog

    private val TAG = javaClass.simpleName
    /**
     * Set in onCreateView; because it is lateinit, reading it before then throws.
     */
    internal lateinit var binding : TabLettBinding

    /**
     * Created on first use and scoped to this fragment, so the button and the observer share one
     * instance.
     */
    private val viewModel: LettViewModel by lazy {
        ViewModelProvider(this).get(LettViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        KLog.d(TAG, "onCreate")
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        KLog.d(TAG, "onCreateView")
        binding = TabLettBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        KLog.d(TAG, "onViewCreated")

        // Kept as a var because the picker listener and the template callback both overwrite it.
        var letterColor : Int = letterModel?.letterColor ?: Color.parseColor("#ff000000")
        binding.letterColorImageView.setColorFilter(letterColor)
        // toHexString prints the signed Int as unsigned, so opaque black -16777216 shows as
        // "#ff000000", while a color with a zero alpha byte loses its leading zeros, for example
        // 0x00ff0000 shows as "#ff0000".
        binding.letterColorTextView.text = "#${Integer.toHexString(letterColor)}"
        // If setColor throws, setInitialColor is tried with the same value instead.
        try {
            binding.lettColorPickerView.setColor(letterColor, true)
        } catch (e: Exception) {
            binding.lettColorPickerView.setInitialColor(letterColor, true)
        }
        // Both slides receive the color through a post delayed by 10 ms rather than directly.
        binding.lettBrightnessSlide.postDelayed({ binding.lettBrightnessSlide.setColor(letterColor) }, 10)
        binding.lettAlphaSlide.postDelayed({ binding.lettAlphaSlide.setColor(letterColor) }, 10)
        binding.lettColorPickerView.addOnColorChangedListener {
            letterColor = it
            binding.letterColorImageView.setColorFilter(letterColor) // change color
            binding.letterColorTextView.text = "#${Integer.toHexString(letterColor)}"
            lettSelectOperator.invoke(LetterModel(letterColor))
        }

        // Receives a color string from the dialog; Color.parseColor throws on a string it cannot
        // parse, before any view or the caller is updated.
        val function: (String) -> Unit = {
            letterColor = Color.parseColor(it)
            binding.letterColorImageView.setColorFilter(letterColor) // change color
            binding.letterColorTextView.text = "#${Integer.toHexString(letterColor)}"
            lettSelectOperator.invoke(LetterModel(letterColor))
            binding.lettColorPickerView.setColor(letterColor, true)
            templateDialog.dismissDialog()
        }

        binding.letterTemplateButton.setOnClickListener {
            viewModel.getAllNewMyColorData()
        }
        binding.letterColorImageView.setOnClickListener {
            binding.letterTemplateButton.performClick()
        }
        // The dialog opens on every emission. The observer ends with this view.
        viewModel.getAllNewMyColorDataLD.observe(viewLifecycleOwner, Observer {
            if (it == null) {
                // A null result resets the stored colors to the defaults and shows the default
                // rows.
                viewModel.resetMyColorData(settingBaseData.DEF_MYCOLOR)
                val list = ArrayList<List<String>>()
                for (w in settingBaseData.DEF_MYCOLOR)
                    list.add(w.colorList)
                templateDialog.showTemplateDialog(list, function)
            } else {
                // Only a list of exactly six entries is shown as stored; a list of any other size
                // is replaced by the defaults.
                if (it.size != 6) {
                    viewModel.resetMyColorData(settingBaseData.DEF_MYCOLOR)
                    val list = ArrayList<List<String>>()
                    for (w in settingBaseData.DEF_MYCOLOR)
                        list.add(w.colorList)
                    templateDialog.showTemplateDialog(list, function)
                } else {
                    val list = ArrayList<List<String>>()
                    for (w in it)
                        list.add(w.colorList)
                    templateDialog.showTemplateDialog(list, function)
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()

        KLog.d(TAG, "onDestroyView")
    }
}
