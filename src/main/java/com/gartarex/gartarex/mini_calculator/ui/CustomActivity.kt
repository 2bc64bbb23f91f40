/*
 * Lets the user restyle each part of a mini-calculator preview, then save the result and leave.
 * Each styleable view has a sequence number: 0–19 for the keypad buttons, 20–23 for the title-bar
 * icons, 24–26 for the three text fields and 27 for the layout image, and viewSeqMap holds the
 * working UiDataModel for each number. Stored data arrives through the view model's LiveData and
 * is painted onto the preview. Tapping a view opens a slide-in panel whose pages call the operator
 * lambdas built in openCustom. Each operator updates the panel preview, copies it onto the tapped
 * view and writes the change into viewSeqMap, which back offers to save as a whole.
 */
package com.gartarex.gartarex.mini_calculator.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import coil.imageLoader
import coil.memory.MemoryCache
import coil.request.ImageRequest

import com.google.android.gms.ads.AdListener
import com.google.android.material.tabs.TabLayoutMediator
import com.gartarex.gartarex.mini_calculator.AppBase
import com.gartarex.gartarex.mini_calculator.R
import com.gartarex.gartarex.mini_calculator.custom.CustomPagerAdapter
import com.gartarex.gartarex.mini_calculator.custom.SelectOperator
import com.gartarex.gartarex.mini_calculator.custom.UiDataModel
import com.gartarex.gartarex.mini_calculator.custom.back.BackgroundModel
import com.gartarex.gartarex.mini_calculator.custom.func.FuncModel
import com.gartarex.gartarex.mini_calculator.custom.icon.IconModel
import com.gartarex.gartarex.mini_calculator.custom.image.ImageModel
import com.gartarex.gartarex.mini_calculator.custom.lett.LetterModel
import com.gartarex.gartarex.mini_calculator.databinding.ActivityCustomBinding
import com.gartarex.gartarex.mini_calculator.setting.SettingBaseData
import com.gartarex.gartarex.mini_calculator.util.ImageConverter
import com.gartarex.gartarex.mini_calculator.util.KLog
import com.gartarex.gartarex.mini_calculator.util.KToast
import com.gartarex.gartarex.mini_calculator.util.ads.NativeAdDialog
import com.gartarex.gartarex.mini_calculator.util.view.BasicDialog
import com.gartarex.gartarex.mini_calculator.util.view.ProgressBarMaker

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CustomActivity : Hilt_CustomActivity() {
    override val TAG = this::class.java.simpleName

    private val binding by lazy { ActivityCustomBinding.inflate(layoutInflater) }
    /**
     * True while the edit panel is slid open; openCustom runs the opening transition only when
     * this is false, and closeCustom resets it.
     */
    private var isOpened = false
    /**
     * Set by openCustom and never cleared, so after any panel has been opened, leaving asks
     * whether to save, even if nothing was changed.
     */
    private var enableApply = false

    private val viewModel: CustomViewModel by lazy { ViewModelProvider(this).get(CustomViewModel::class.java) }
    /**
     * Working copy keyed by view sequence number. It is replaced wholesale when stored data
     * arrives, mutated in place by the panel operators, and saved as a whole on back.
     */
    private var viewSeqMap: MutableMap<Int, UiDataModel?> = mutableMapOf()

    @Inject lateinit var settingBaseData: SettingBaseData
    @Inject lateinit var imageConverter: ImageConverter
    @Inject lateinit var progressBarMaker: ProgressBarMaker
    @Inject lateinit var basicDialog: BasicDialog
    @Inject lateinit var nativeAdDialog: NativeAdDialog

    private val density by lazy { resources.displayMetrics.density }
    /**
     * Converts dp to pixels without rounding to an integer: with density 2.0, 5 dp gives 5 × 2.0 +
     * 0.5 = 10.5 px.
     */
    private val dpToPx : (Int) -> Float = { (it * density + 0.5).toFloat() }

    /**
     * Keypad buttons in sequence order, so an index here equals the button's key in viewSeqMap and
     * in the reset observer.
     */
    private var btnList: List<TextView> = listOf()
    /**
     * Tab titles for the open panel, chosen per uiSortation in openCustom and read by the tab
     * mediator.
     */
    private var tabElement: List<String> = listOf()
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The editor pages take their model and callback in their constructors, so the fragment
        // manager cannot rebuild them after a rotation; the screen starts again from the database.
        super.onCreate(null)
        this.setContentView(binding.root)

        // Starts empty; the observer registered in makeCustomSet fills it from the database.
        viewSeqMap = mutableMapOf()
        this.makeCustomSet()
        // Starts the load whose result reaches the observer registered just above.
        this.viewModel.getAllCustomUiData()

        // Paying users see a label in place of the banner; onResume likewise loads ads only when
        // neither flag is set.
        if(AppBase.isPro|| AppBase.isDonator) {
            binding.bannerAdView.visibility = View.GONE
            binding.proNoAdTextView.visibility = View.VISIBLE
        } else {
            binding.bannerAdView.visibility = View.VISIBLE
            binding.proNoAdTextView.visibility = View.GONE
        }

        // Pro takes precedence when both flags are set.
        if(AppBase.isPro) binding.proNoAdTextView.text = "Professional"
        else if(AppBase.isDonator) binding.proNoAdTextView.text = "Coffee Donator"


        // Goes through onBackPressed, so an open panel is closed first and earlier edits are
        // offered for saving.
        binding.topbarItem.backButton.setOnClickListener { this.onBackPressed() }
        binding.topbarItem.topBarTextView.text = this.getString(R.string.custom)
    }

    @Suppress("LocalVariableName")
    private fun makeCustomSet() {
        // Runs the whole preview setup on each emission of the stored data, so the map is replaced
        // and every listener is set again each time. A null result calls finish.
        viewModel.getAllCustomUiDataLD.observe(this, {
            if (it != null) { viewSeqMap = it.toMutableMap() }
            else {
                KLog.d(TAG, "db haven't uidata !")
                this.finish()
            }

            with(binding.minicalItem) {
                btnList = listOf(
                        btn0, btn1, btn2,
                        btn3, btn4, btn5,
                        btn6, btn7, btn8,
                        btn9, btn10, btn11,
                        btn12, btn13, btn14,
                        btn15, btn16, btn17,
                        btn18, btn19
                )

                // Missing parts fall back to gradient index 1, white to white, and black text; a
                // button with no stored model only gets its default label from BASIC_BTN_LOCATION.
                for (i in btnList.indices) {
                    if (viewSeqMap[i] != null) {
                        btnList[i].text = viewSeqMap[i]?.funcModel?.funcText ?: ""
                        val gradientIndex = viewSeqMap[i]?.backgroundModel?.gradientIndex?:1
                        val startColor = viewSeqMap[i]?.backgroundModel?.startColor?: Color.parseColor("#FFFFFF")
                        val endColor = viewSeqMap[i]?.backgroundModel?.endColor?: Color.parseColor("#FFFFFF")
                        val gd =
                            GradientDrawable(settingBaseData.gradientModeList[gradientIndex], intArrayOf(startColor, endColor))
                        // Keypad buttons keep square corners, unlike the 5 dp used for the layout
                        // image.
                        gd.cornerRadius = 0f
                        btnList[i].background = gd

                        val letterColor = viewSeqMap[i]?.letterModel?.letterColor?: Color.parseColor("#000000")
                        btnList[i].setTextColor(letterColor)
                    } else {
                        btnList[i].text = settingBaseData.BASIC_BTN_LOCATION[i]
                    }

                    btnList[i].setOnClickListener {
                        // Copies whatever the panel preview shows onto this button; each operator
                        // calls it after changing the preview.
                        val function = {
                            btnList[i].background = binding.previewItem.previewImageButton.background
                            btnList[i].text = binding.previewItem.previewTextView.text
                            btnList[i].setTextColor(binding.previewItem.previewTextView.textColors)
                        }
                        // Position of this button's default label among the function definitions;
                        // below 10 counts as a number key. A label missing from FUNCTION_DEF gives
                        // -1 and so also takes the number default.
                        val funcIndex = settingBaseData.FUNCTION_DEF.indexOf(settingBaseData.BASIC_BTN_LOCATION[i])


                        // An unstored button starts from a default model read from a new
                        // SettingBaseData, with its funcModel set to the button's default label;
                        // that object is then kept in the map and edited in place.
                        val uiDataModel =
                                viewSeqMap[i] ?: if (funcIndex < 10) {
                                    val numModel = SettingBaseData(this@CustomActivity).NUM_UI_DEF
                                    numModel.funcModel = FuncModel(settingBaseData.BASIC_BTN_LOCATION[i])
                                    numModel
                                } else {
                                    val operatorModel = SettingBaseData(this@CustomActivity).OPER_UI_DEF
                                    operatorModel.funcModel = FuncModel(settingBaseData.BASIC_BTN_LOCATION[i])
                                    operatorModel
                                }

                        if (viewSeqMap[i] == null) viewSeqMap.put(i, uiDataModel)

                        this@CustomActivity.openCustom(i, uiDataModel, function)
                        binding.topbarItem.topBarTextView.text = getString(R.string.custom_button)
                        // Reset asks the view model for this button's data. The answer arrives in
                        // the selectCustomUiDataLD observer, which stores it and clicks the button
                        // again to reload the panel.
                        binding.previewItem.previewResetButton.setOnClickListener {
                            viewModel.selectCustomUiData(i)
                        }
                    }
                }

                // Icons use sequence numbers 20–23, texts 24–26 and the layout image 27, the same
                // numbers the reset observer dispatches on.
                iconSetting(this.settingImageButton, 20)
                iconSetting(this.minimizeImageButton, 21)
                iconSetting(this.closeImageButton, 22)
                iconSetting(this.alphaImageButton, 23)

                this.settingImageButton.setOnClickListener { iconOnClick(this.settingImageButton,20) }
                this.minimizeImageButton.setOnClickListener { iconOnClick(this.minimizeImageButton,21) }
                this.closeImageButton.setOnClickListener { iconOnClick(this.closeImageButton,22) }
                this.alphaImageButton.setOnClickListener { iconOnClick(this.alphaImageButton,23) }

                // Sample values give the text fields something to show their colours on;
                // openCustom shows the same ones in the preview.
                this.historyText.text = "123"
                this.symbolText.text = "+"
                this.currentText.text = "456"
                textSetting(this.historyText, 24)
                textSetting(this.symbolText, 25)
                textSetting(this.currentText,26)
                this.historyText.setOnClickListener { textOnClick(this.historyText,24) }
                this.symbolText.setOnClickListener { textOnClick(this.symbolText,25) }
                this.currentText.setOnClickListener { textOnClick(this.currentText,26) }

                mlSetting(this.mlImageView, 27)

                this.mlImageView.setOnClickListener {
                    binding.coverView.text = ""
                    // Copies the preview's background and scale type onto the layout image, then
                    // loads the image bytes held in the preview's tag.
                    val function: () -> Unit = {
                        this.mlImageView.background = binding.previewItem.previewImageButton.background
                        mlImageView.scaleType = binding.previewItem.previewImageButton.scaleType
                        try {
                            // A null tag, set when there is no image, fails the cast and lands in
                            // the catch, which clears the image.
                            val bitmap = imageConverter.byteArrayToBitmap(
                                binding.previewItem.previewImageButton.tag as ByteArray)
                                ?: throw NullPointerException()
                            val imageName = viewSeqMap[27]?.imageModel?.name ?: ""

                            with(binding.minicalItem.mlImageView) {
                                // The cache key joins the image name with the bitmap's identity
                                // hash, so each newly decoded bitmap gets its own key even when
                                // the name is unchanged.
                                context.imageLoader.enqueue(
                                    ImageRequest.Builder(context)
                                        .data(bitmap).target(this)
                                        .memoryCacheKey(MemoryCache.Key("$imageName@${System.identityHashCode(bitmap)}"))
                                        .crossfade(true).crossfade(1000)
                                        .build()
                                )
                            }

                        } catch (e :Exception) {
                            this.mlImageView.setImageResource(0)
                            KLog.d(TAG, "[ml viewOper] $e")
                        }
                    }
                    // Falls back to the layout default when 27 has no stored model; unlike the
                    // buttons, this default is not put into the map here, and the first operator's
                    // catch adds it instead.
                    val uiDataModel = viewSeqMap[27] ?: SettingBaseData(this@CustomActivity).ML_UI_DEF
                    this@CustomActivity.openCustom(27, uiDataModel, function)
                    binding.topbarItem.topBarTextView.text = getString(R.string.custom_layout)
                    binding.previewItem.previewResetButton.setOnClickListener {
                        viewModel.selectCustomUiData(27)
                    }
                }
                // Taps on the cover reach the layout image; openCustom disables the cover while
                // the panel is open and closeCustom enables it again.
                binding.coverView.setOnClickListener { this.mlImageView.performClick() }

                // The alpha slider is shown only as part of the preview and takes no input here.
                this.alphaSeekBar.isEnabled = false
                this.alphaSeekBar.isClickable = false
            }
        })

        // Receives a reset: the returned model replaces the map entry and the matching view is
        // clicked, which reopens the panel with the reset values. Numbers below 20 index btnList;
        // any number above 27 is logged and ignored.
        viewModel.selectCustomUiDataLD.observe(this, { selected ->
            viewSeqMap.put(selected.viewSeq, selected.uiDataModel)
            if(selected.viewSeq < 20){
                btnList[selected.viewSeq].performClick()
            } else {
                when(selected.viewSeq){
                    20 -> binding.minicalItem.settingImageButton.performClick()
                    21 -> binding.minicalItem.minimizeImageButton.performClick()
                    22 -> binding.minicalItem.closeImageButton.performClick()
                    23 -> binding.minicalItem.alphaImageButton.performClick()
                    24 -> binding.minicalItem.historyText.performClick()
                    25 -> binding.minicalItem.symbolText.performClick()
                    26 -> binding.minicalItem.currentText.performClick()
                    27 -> binding.minicalItem.mlImageView.performClick()
                    else -> { KLog.d(TAG, "Soft Reset Seq Error : ${selected.viewSeq}")
                        return@observe
                    }
                }
            }
        })
    }

    /**
     * Opens the panel for one view and wires it up. Each operator updates the panel preview, runs
     * function to copy the preview onto the real view, then writes its part into
     * viewSeqMap[viewSeq]. When that key is missing, the !! throws, and the catch stores
     * uiDataModel with the new part instead. The operators run once here to show the current state
     * and are then handed to the pager pages for later changes.
     */
    private fun openCustom(viewSeq: Int, uiDataModel: UiDataModel, function :() -> Unit) {
        if(!isOpened) {
            // The panel animates open only when it is not already open, so switching from one view
            // to another keeps it in place.
            binding.motionLayout.transitionToState(R.id.openCM)
            binding.motionLayout.transitionToEnd()
            isOpened = true
            binding.coverView.isEnabled = false
            binding.coverView.isClickable = false
        }
        enableApply = true

        val funcOperator = { funcModel: FuncModel? ->
            if(funcModel == null) {binding.previewItem.previewTextView.text = ""}
            else {binding.previewItem.previewTextView.text = funcModel.funcText}
            function.invoke()
            try {
                viewSeqMap[viewSeq]!!.funcModel = funcModel
            } catch (e: Exception) {
                uiDataModel.funcModel = funcModel
                viewSeqMap.put(viewSeq, uiDataModel)
                KLog.d(TAG, "[uiDataModel Operator] $e")
            }
            Unit
        }

        // The icon resource id is kept in the tag so that iconOnClick's copy step can read it back
        // as an Int; no icon stores 0.
        val iconOperator = { iconModel: IconModel? ->
            binding.previewItem.previewImageButton.setImageResource(iconModel?.iconId ?: 0)
            binding.previewItem.previewImageButton.tag = iconModel?.iconId ?: 0
            function.invoke()
            try {
                viewSeqMap[viewSeq]!!.iconModel = iconModel
            } catch (e: Exception) {
                uiDataModel.iconModel = iconModel
                viewSeqMap.put(viewSeq, uiDataModel)
                KLog.d(TAG, "[uiDataModel Operator] $e")
            }
            Unit
        }

        val backOperator = { backgroundModel: BackgroundModel? ->
            if(backgroundModel != null) {
                val gd = GradientDrawable(
                    settingBaseData.gradientModeList[backgroundModel.gradientIndex], intArrayOf(
                        backgroundModel.startColor,
                        backgroundModel.endColor
                    )
                )
                // Only the layout image (27) gets rounded corners, matching mlSetting.
                if (viewSeq == 27) gd.cornerRadius = dpToPx(5)
                binding.previewItem.previewImageButton.background =
                    gd
            }
            function.invoke()
            try {
                viewSeqMap[viewSeq]!!.backgroundModel = backgroundModel
            } catch (e: Exception) {
                uiDataModel.backgroundModel = backgroundModel
                viewSeqMap.put(viewSeq, uiDataModel)
                KLog.d(TAG, "[uiDataModel Operator] $e")
            }
            Unit
        }

        // A null letter model clears the preview text rather than its colour.
        val letterOperator = { letterModel: LetterModel? ->
            if(letterModel == null) {binding.previewItem.previewTextView.text = ""}
            else {binding.previewItem.previewTextView.setTextColor(letterModel.letterColor)}
            function.invoke()
            try {
                viewSeqMap[viewSeq]!!.letterModel = letterModel
            } catch (e: Exception) {
                uiDataModel.letterModel = letterModel
                viewSeqMap.put(viewSeq, uiDataModel)
                KLog.d(TAG, "[uiDataModel Operator] $e")
            }
            Unit
        }

        // Unlike the other operators, this one runs function last, after the preview image, tag
        // and scale type are set. Its null and failure paths write viewSeqMap[viewSeq] through an
        // unguarded !!, so the entry must already exist.
        val imageOperator = { imageModel: ImageModel? ->
            if (imageModel == null) {
                binding.previewItem.previewImageButton.setImageResource(0)
                binding.previewItem.previewImageButton.tag = null
                viewSeqMap[viewSeq]!!.imageModel = null
            } else {
                try {
                    val bitmap = imageConverter.byteArrayToBitmap(imageModel.byteArray)
                    with(binding.previewItem.previewImageButton) {
                        context.imageLoader.enqueue(
                            ImageRequest.Builder(context)
                                .data(bitmap).target(this)
                                .memoryCacheKey(MemoryCache.Key("${imageModel.name}@${System.identityHashCode(bitmap)}"))
                                .crossfade(true).crossfade(1000)
                                .build()
                        )
                    }
                    // The raw bytes go in the tag so the layout image's copy step can decode them
                    // again.
                    binding.previewItem.previewImageButton.tag = imageModel.byteArray
                    binding.previewItem.previewImageButton.scaleType = imageModel.scaleType
                    try {
                        viewSeqMap[viewSeq]!!.imageModel = imageModel
                    } catch (e: Exception) {
                        uiDataModel.imageModel = imageModel
                        viewSeqMap.put(viewSeq, uiDataModel)
                        KLog.d(TAG, "[uiDataModel Operator] $e")
                    }
                } catch (e: Exception) {
                    binding.previewItem.previewImageButton.setImageResource(0)
                    binding.previewItem.previewImageButton.tag = null
                    viewSeqMap[viewSeq]!!.imageModel = null
                }
            }
            function.invoke()
        }

        // uiSortation picks which parts apply: 0 for number and operator keys, 1 for icons, 2 for
        // the layout image and 3 for text fields. Parts that do not apply are passed null to clear
        // the preview. In each branch that calls imageOperator, an earlier operator has already
        // ensured the map entry exists.
        when (uiDataModel.uiSortation) {
            0 -> {  // func & icon & back(Num & Oper)
                tabElement = listOf(getString(R.string.background)
                                    ,getString(R.string.letter), getString(R.string.function), getString(R.string.icon))
                // Order matters here: imageOperator(null) runs after iconOperator and clears the
                // preview image and tag that iconOperator set.
                funcOperator(uiDataModel.funcModel)
                iconOperator(uiDataModel.iconModel)
                backOperator(uiDataModel.backgroundModel)
                imageOperator(null)
                letterOperator(uiDataModel.letterModel)
            }
            1-> {
                binding.previewItem.previewTextView.text = ""
                tabElement = listOf(getString(R.string.background),getString(R.string.icon))
                funcOperator(null)
                iconOperator(uiDataModel.iconModel)
                backOperator(uiDataModel.backgroundModel)
                letterOperator(null)
            }
            2-> {
                binding.previewItem.previewTextView.text = ""
                tabElement = listOf(getString(R.string.background), getString(R.string.image))
                funcOperator(null)
                iconOperator(null)
                backOperator(uiDataModel.backgroundModel)
                imageOperator(uiDataModel.imageModel)
                letterOperator(uiDataModel.letterModel)
            }
            3-> {
                // Text fields show the same sample value as in the layout.
                binding.previewItem.previewTextView.text = when(viewSeq) {
                    24 -> "123"
                    25 -> "+"
                    26 -> "456"
                    else -> ""
                }
                tabElement = listOf(getString(R.string.background), getString(R.string.letter))
                iconOperator(null)
                backOperator(uiDataModel.backgroundModel)
                imageOperator(null)
                letterOperator(uiDataModel.letterModel)
            }
            else -> {
                // An unknown sort is logged and the panel is closed.
                KLog.e(TAG, "[uiSortation] ERROR!")
                if(isOpened) closeCustom()
            }
        }

        // Pages receive the model and the operators bundled in SelectOperator. Swiping is off, so
        // pages change only through the tabs.
        binding.customItem.customViewPager.adapter =
                CustomPagerAdapter(this, viewSeq, uiDataModel,
                        SelectOperator(funcOperator, iconOperator, backOperator, imageOperator, letterOperator))
        binding.customItem.customViewPager.isUserInputEnabled = false

        // pos indexes tabElement, so its size must match the page count CustomPagerAdapter gives
        // for this model. The previous panel's mediator is detached first.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.customItem.customTabLayout, binding.customItem.customViewPager)
        {
            tab, pos -> tab.text = tabElement[pos]
        }.apply { attach() }
    }

    /**
     * Reverses openCustom: animates the panel shut, lets taps through the cover again and restores
     * the screen title. enableApply stays set.
     */
    private fun closeCustom() {
        binding.motionLayout.transitionToState(R.id.closeCM)
        binding.motionLayout.transitionToStart()
        isOpened = false
        binding.coverView.isEnabled = true
        binding.coverView.isClickable = true
        binding.topbarItem.topBarTextView.text = getString(R.string.custom)
    }

    /**
     * Back first closes an open panel. Only with the panel closed does it leave, asking to save if
     * any panel has been opened.
     */
    override fun onBackPressed() {
        if(isOpened)  this.closeCustom()
        else {
            if(enableApply) {
                val message = getString(R.string.custom_save)
                // Saves the whole map, shows a progress overlay and waits for the save result. The
                // activity finishes on success and on failure, with a toast for each.
                val doPositive = {
                    viewModel.insertCustomUiData(viewSeqMap)
                    progressBarMaker.showBackLayoutProgress_Constraint(binding.root)
                    viewModel.insertUpdateCuOk.observe(this, {
                        progressBarMaker.destroyProgress()
                        if(it) KToast.makeAndShow(this, getString(R.string.custom_saveok), Toast.LENGTH_SHORT)
                        else KToast.makeAndShow(this, "Failed to save!\nError occurred while saving!", Toast.LENGTH_SHORT)
                        this.finish()
                    })
                }
                // Declining leaves without saving.
                val doNegative = { super.onBackPressed() }
                // Non-paying users get the question in a dialog with a native ad, others in the
                // plain dialog.
                if(!AppBase.isPro && !AppBase.isDonator) {
                    nativeAdDialog.makeNativeAdDialog(message, doPositive, doNegative)
                }
                else basicDialog.makeDialog(this, message, true, false,  { doPositive() },  { doNegative() })
            } else super.onBackPressed()
        }
    }

    /**
     * Paints a text field from its stored model with the same fallbacks as the keypad; with no
     * stored model, the layout's own look stays.
     */
    private fun textSetting(tv: TextView, viewSeq: Int) {
        viewSeqMap[viewSeq]?.let {
            val gradientIndex = it.backgroundModel?.gradientIndex?:1
            val startColor = it.backgroundModel?.startColor?: Color.parseColor("#FFFFFF")
            val endColor = it.backgroundModel?.endColor?: Color.parseColor("#FFFFFF")
            val gd =
                GradientDrawable(settingBaseData.gradientModeList[gradientIndex], intArrayOf(startColor, endColor))
            gd.cornerRadius = 0f
            tv.background = gd

            val letterColor = it.letterModel?.letterColor?: Color.parseColor("#000000")
            tv.setTextColor(letterColor)
        }
    }

    private fun textOnClick(tv: TextView, viewSeq: Int) {
        val function = {
            tv.background = binding.previewItem.previewImageButton.background
            tv.setTextColor(binding.previewItem.previewTextView.textColors)
        }
        val uiDataModel = viewSeqMap[viewSeq] ?: SettingBaseData(this).TEXT_UI_DEF
        this.openCustom(viewSeq, uiDataModel, function)
        binding.topbarItem.topBarTextView.text = getString(R.string.custom_text)
        binding.previewItem.previewResetButton.setOnClickListener { viewModel.selectCustomUiData(viewSeq) }
    }

    /**
     * Paints the layout image with a gradient and 5 dp corners, then the stored image. A missing
     * image name throws, and the catch clears the image. The scale type falls back to FIT_CENTER
     * when there is no image model.
     */
    private fun mlSetting(ml: ImageView, viewSeq: Int) {
        viewSeqMap[viewSeq]?.let {
            val gradientIndex = it.backgroundModel?.gradientIndex?:1
            val startColor = it.backgroundModel?.startColor?: Color.parseColor("#FFFFFF")
            val endColor = it.backgroundModel?.endColor?: Color.parseColor("#FFFFFF")
            val gd =
                GradientDrawable(settingBaseData.gradientModeList[gradientIndex], intArrayOf(startColor, endColor))
            gd.cornerRadius = dpToPx(5)
            ml.background = gd

            try {
                val bitmap = imageConverter.byteArrayToBitmap(it.imageModel?.byteArray?:ByteArray(0))
                    ?: throw NullPointerException()
                val imageName = it.imageModel?.name?: throw NullPointerException()
                with(ml) {
                    context.imageLoader.enqueue(
                        ImageRequest.Builder(context)
                            .data(bitmap).target(this)
                            .memoryCacheKey(MemoryCache.Key("$imageName@${System.identityHashCode(bitmap)}"))
                            .crossfade(true).crossfade(1000)
                            .build()
                    )
                }
            } catch (e: Exception) {
                KLog.d(TAG, "ml setting Error : $e")
                ml.setImageResource(0)
            }
            ml.scaleType = it.imageModel?.scaleType?: ImageView.ScaleType.FIT_CENTER
        }
    }

    /**
     * Paints an icon button's gradient and icon; a stored model with no icon gives resource 0,
     * which clears the image.
     */
    private fun iconSetting(ib: ImageButton, viewSeq: Int) {
        viewSeqMap[viewSeq]?.let {
            val gradientIndex = it.backgroundModel?.gradientIndex?:1
            val startColor = it.backgroundModel?.startColor?: Color.parseColor("#FFFFFF")
            val endColor = it.backgroundModel?.endColor?: Color.parseColor("#FFFFFF")
            val gd =
                GradientDrawable(settingBaseData.gradientModeList[gradientIndex], intArrayOf(startColor, endColor))
            gd.cornerRadius = 0f
            ib.background = gd

            ib.setImageResource(it.iconModel?.iconId?:0)
        }
    }

    /**
     * FIT_CENTER is set first because imageOperator may have left another scale type on the shared
     * preview.
     */
    private fun iconOnClick(ib: ImageButton, viewSeq: Int) {
        binding.previewItem.previewImageButton.scaleType = ImageView.ScaleType.FIT_CENTER
        val function = {
            ib.background = binding.previewItem.previewImageButton.background
            try {
                // The tag holds an Int icon id only after iconOperator; a null or ByteArray tag
                // fails the cast, and the icon is cleared.
                ib.setImageResource(binding.previewItem.previewImageButton.tag as Int)
            } catch (e: Exception) { ib.setImageResource(0) }
        }
        // An icon with no stored model starts from the icon default, with the first entry of its
        // own list as the icon; any other number gets 0.
        val uiDataModel = viewSeqMap[viewSeq] ?: SettingBaseData(this).ICON_UI_DEF.also {
            it.iconModel = IconModel(
                when(viewSeq) {
                    20 -> settingBaseData.SETTING_ICON_DEF_20[0]
                    21 -> settingBaseData.MINIMIZE_ICON_DEF_21[0]
                    22 -> settingBaseData.CLOSE_ICON_DEF_22[0]
                    23 -> settingBaseData.ALPHA_ICON_DEF_23[0]
                    else -> 0
                }
            )
        }
        this.openCustom(viewSeq, uiDataModel, function)
        binding.topbarItem.topBarTextView.text = getString(R.string.custom_icon)
        binding.previewItem.previewResetButton.setOnClickListener { viewModel.selectCustomUiData(viewSeq) }
    }

    override fun onResume() {
        super.onResume()
        //load Ad
        if(!AppBase.isPro && !AppBase.isDonator) {
            with(binding.bannerAdView) {
                loadAd(AppBase.adRequest)
                adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        KLog.d(TAG, "Ad is Load!")
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any dialog still showing; a failure here is logged and ignored.
        try {
            basicDialog.dialog?.dismiss()
            nativeAdDialog.nativeDialog.dismiss()
        } catch (e: Exception) { KLog.d(TAG, "[onDestroy]dialog dismiss Error!")
        }
    }
}
