/*
 * Edits a two-color gradient background (start color, end color and a direction index), starting
 * from the given BackgroundModel or from opaque black with index 1 when it is null. Two checkboxes
 * decide which color the picker edits. Picker moves, the transparent button, template-dialog picks
 * and gradient-mode taps all change the local start, end and gradientIndex variables captured by
 * the listeners, and each then passes a fresh BackgroundModel to backSelectOperator. The template
 * buttons ask the view model for saved colors, and the LiveData observer opens the dialog with
 * whichever start or end callback was passed along.
 */
package com.gartarex.gartarex.mini_calculator.custom.back

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.gartarex.gartarex.mini_calculator.R
import com.gartarex.gartarex.mini_calculator.databinding.TabBackBinding
import com.gartarex.gartarex.mini_calculator.mycolor.MyColorDialog
import com.gartarex.gartarex.mini_calculator.setting.SettingBaseData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * backSelectOperator receives every edited model, and backgroundModel only seeds the initial
 * values.
 */
@AndroidEntryPoint
class BackFragment(
        private val backgroundModel: BackgroundModel?,
        private val backSelectOperator: (BackgroundModel) -> Unit
): Hilt_BackFragment() {

    private val TAG = this::class.java.simpleName

    internal lateinit var binding: TabBackBinding
    @Inject lateinit var settingBaseData: SettingBaseData
    /**
     * Lazy, so the fragment-scoped BackViewModel is fetched on first use, after the view exists.
     */
    private val viewModel: BackViewModel by lazy { ViewModelProvider(this)[BackViewModel::class.java] }
    @Inject lateinit var templateDialog: MyColorDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        binding = TabBackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            //            initial data
            var start = backgroundModel?.startColor ?: Color.parseColor("#000000")
            var end = backgroundModel?.endColor ?: Color.parseColor("#000000")
            // These locals hold the live state; every listener below reads and writes the same
            // captured variables.
            var gradientIndex = backgroundModel?.gradientIndex ?: 1

//            set start end color
            startColorImageView.setColorFilter(start)
            // toHexString prints the raw ARGB int in lowercase without padding, so opaque black
            // shows as "#ff000000" but fully transparent shows as "#0".
            startTextView.text = "#" + Integer.toHexString(start)
            endColorImageView.setColorFilter(end)
            endTextView.text = "#" + Integer.toHexString(end)

//            click startPiker
            startTextView.setOnClickListener { startCheckBox.isChecked = true }
            startTextTitle.setOnClickListener { startCheckBox.isChecked = true }

//            click endPicker
            endTextView.setOnClickListener { endCheckBox.isChecked = true }
            endTextTitle.setOnClickListener { endCheckBox.isChecked = true }

//            set 버튼선택
            var selectStart = true
            // The two listeners keep exactly one box checked. Checking one unchecks the other, and
            // unchecking the only checked box re-checks it. The nested callback fired by
            // endCheckBox.isChecked = false sees startCheckBox already checked, so it does
            // nothing.
            startCheckBox.setOnCheckedChangeListener { _, b ->
                if (b){
                    endCheckBox.isChecked = false
                    selectStart = true
                    // Moves the picker to the stored start color so later picker changes continue
                    // from it.
                    backColorPickerView.setColor(start, true)

                    startColorLayout.setBackgroundResource(R.drawable.custom_selected_bg)
                    endColorLayout.setBackgroundColor(Color.parseColor("#ffffff"))
                }else if (!endCheckBox.isChecked) startCheckBox.isChecked = true
            }
            endCheckBox.setOnCheckedChangeListener { buttonView, b ->
                if (b){
                    startCheckBox.isChecked = false
                    selectStart = false
                    backColorPickerView.setColor(end, true)

                    endColorLayout.setBackgroundResource(R.drawable.custom_selected_bg)
                    startColorLayout.setBackgroundColor(Color.parseColor("#ffffff"))
                }else if (!startCheckBox.isChecked) endCheckBox.isChecked = true
            }

//            initial selected button is startCheckBox
            startCheckBox.isChecked = true

//            click gradientModeLayout
            gradientModeLayout.setOnClickListener {
                // Cycles through gradientModeList, wrapping to 0 after the last index. For
                // example, with four modes, index 1 becomes 2 and index 3 becomes 0.
                val selectIndex = if (gradientIndex + 1 > settingBaseData.gradientModeList.size - 1) 0 else gradientIndex + 1
                gradientIndex = selectIndex
                when(selectIndex){
                    0 -> gradientText.text = getString(R.string.TOP_BOTTOM)
                    1 -> gradientText.text = getString(R.string.TL_BR)
                    2 -> gradientText.text = getString(R.string.LEFT_RIGHT)
                    3 -> gradientText.text = getString(R.string.BL_TR)
                }

                // Sends both current colors with the new index, so the receiver always gets a
                // complete model.
                backSelectOperator.invoke(BackgroundModel(start, end, gradientIndex))
            }

//            set colorPicker
            try {
                // If setColor throws, the picker is seeded through setInitialColor instead.
                backColorPickerView.setColor(start, true)
            }catch (err: Exception){
                backColorPickerView.setInitialColor(start, true)
            }
            // selectStart, set by the checkboxes, routes each picker change to either the start or
            // the end color, never both.
            backColorPickerView.addOnColorChangedListener { color ->
                if (selectStart){
                    start = color
                    startColorImageView.setColorFilter(start)
                    startTextView.text = "#" + Integer.toHexString(start)
                }else{
                    end = color
                    endColorImageView.setColorFilter(end)
                    endTextView.text = "#" + Integer.toHexString(end)
                }

                backSelectOperator.invoke(BackgroundModel(start, end, gradientIndex))
            }

//            setting transparent
            transparentButton.setOnClickListener {
                // Fully transparent (alpha 0) replaces both colors at once, whichever checkbox is
                // selected.
                val transparent = Color.parseColor("#00000000")

                start = transparent
                startColorImageView.setColorFilter(start)
                startTextView.text = "#" + Integer.toHexString(start)

                end = transparent
                endColorImageView.setColorFilter(end)
                endTextView.text = "#" + Integer.toHexString(end)

                // Syncs the picker to transparent. Its listener then also runs and writes
                // transparent into the selected color again, so the result is the same.
                backColorPickerView.setColor(transparent, true)

                backSelectOperator.invoke(BackgroundModel(start, end, gradientIndex))
            }

//            click template dialog
            val startTemplateOp: (String) -> Unit = {
                start = Color.parseColor(it)
                startColorImageView.setColorFilter(start)
                startTextView.text = "#" + Integer.toHexString(start)
                backSelectOperator.invoke(BackgroundModel(start, end, gradientIndex))
                backColorPickerView.setColor(start, true)
                templateDialog.dismissDialog()
            }
            startTemplateButton.setOnClickListener {
                startCheckBox.isChecked = true
                // Checking the start box first makes the picker target start. startTemplateOp
                // travels through the view model and comes back as it.operator in the observer,
                // which then sets start, updates the picker and dismisses the dialog.
                viewModel.getAllMyColorData(startTemplateOp)
            }
            startColorImageView.setOnClickListener {
                // Tapping the swatch behaves exactly like the template button.
                startTemplateButton.performClick()
            }
            val endTemplateOp: (String) -> Unit = {
                end = Color.parseColor(it)
                endColorImageView.setColorFilter(end)
                endTextView.text = "#" + Integer.toHexString(end)
                backSelectOperator.invoke(BackgroundModel(start, end, gradientIndex))
                backColorPickerView.setColor(end, true)
                templateDialog.dismissDialog()
            }
            endTemplateButton.setOnClickListener {
                endCheckBox.isChecked = true
                // Same flow as the start template, but it selects the end box and passes
                // endTemplateOp.
                viewModel.getAllMyColorData(endTemplateOp)
            }
            endColorImageView.setOnClickListener {
                endTemplateButton.performClick()
            }

//            viewModel dialog event
            viewModel.getAllMyColorDataLD.observe(viewLifecycleOwner) {
                // A null value opens no dialog.
                if (it != null){
                    // If the default data has been updated
                    if (it.colorList.size != 6) {
                        // When the stored list does not have exactly 6 entries, the stored data is
                        // reset to DEF_MYCOLOR. The dialog is then built from each default entry's
                        // colorList rather than from the stored list.
                        viewModel.resetMyColorData(settingBaseData.DEF_MYCOLOR)

                        val newList = mutableListOf<List<String>>()
                        settingBaseData.DEF_MYCOLOR.forEach { newList.add(it.colorList) }
                        // The operator from the request is kept, so the chosen color still reaches
                        // the start or end callback that asked for it.
                        templateDialog.showTemplateDialog(newList, it.operator)
                    }
                    // nomal
                    else templateDialog.showTemplateDialog(it.colorList, it.operator)
                }
            }
        }
    }
}
