/*
 * Lets the user edit six color sets, one per tab: page 0 is a custom palette edited with a color
 * picker, and pages 1 to 5 each pick a template from a list fetched as JSON from Firebase Remote
 * Config. The stored sets arrive through makeObserver from the view model and are handed to
 * templateAdapter, which owns myColorList and hasTemplateSet. The page-change callback swaps
 * between the picker and the template list, and passes templateList_Server and two callbacks to
 * colorSelectAdapter. Apply saves through the view model, and insertFinishLD then closes the
 * activity. Back press routes through a dialog that either applies or leaves without saving.
 */
package com.gartarex.gartarex.mini_calculator.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdListener
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartarex.gartarex.mini_calculator.AppBase
import com.gartarex.gartarex.mini_calculator.R
import com.gartarex.gartarex.mini_calculator.databinding.ActivityTemplateBinding
import com.gartarex.gartarex.mini_calculator.db.newmycolor.NewMyColorData
import com.gartarex.gartarex.mini_calculator.db.template.TemplateData
import com.gartarex.gartarex.mini_calculator.setting.CalSettingPref
import com.gartarex.gartarex.mini_calculator.setting.SettingBaseData
import com.gartarex.gartarex.mini_calculator.template.ColorSelectAdapter
import com.gartarex.gartarex.mini_calculator.template.TemplateAdapter
import com.gartarex.gartarex.mini_calculator.util.KLog
import com.gartarex.gartarex.mini_calculator.util.KToast
import com.gartarex.gartarex.mini_calculator.util.ads.NativeAdDialog
import com.gartarex.gartarex.mini_calculator.util.view.BasicDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TemplateActivity : Hilt_TemplateActivity() {
    /**
     * Inflated lazily on first access, which is setContentView in onCreate, so every later binding
     * use sees the same views.
     */
    private val binding by lazy { ActivityTemplateBinding.inflate(layoutInflater) }
    /**
     * Scoped to this activity; it is created on first use inside makeObserver, before any load is
     * requested.
     */
    private val viewModel: TemplateViewModel by lazy { ViewModelProvider(this).get(TemplateViewModel::class.java) }

    @Inject lateinit var templateAdapter: TemplateAdapter
    @Inject lateinit var colorSelectAdapter: ColorSelectAdapter
    @Inject lateinit var calSettingPref: CalSettingPref
    @Inject lateinit var settingBaseData: SettingBaseData
    @Inject lateinit var basicDialog: BasicDialog
    @Inject lateinit var nativeAdDialog: NativeAdDialog
    /**
     * Selection state shared by colorOperator and the picker listener. selectedIndex indexes the
     * colorList of myColorList entry 0, and selectedImageView is the swatch currently showing the
     * highlight background.
     */
    var selectedColor = Color.parseColor("#ffffff")
    var selectedImageView: ImageView? = null
    var selectedIndex = 0
    /**
     * Guards the picker listener so it is added once. Without it, every return to page 0 would
     * stack another listener, and each edit would run several times.
     */
    private var myColorListenerAdded = false
    /**
     * Stays empty until the Remote Config fetch succeeds. A template page opened before then
     * passes an empty list to colorSelectAdapter.
     */
    private var templateList_Server : MutableList<TemplateData> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The observer is registered here, before getAllNewMyColorData is requested at the end of
        // onCreate, so the loaded list is handled.
        makeObserver()
        if(AppBase.isPro || AppBase.isDonator) {
            binding.bannerAdView.visibility = View.GONE
            binding.proNoAdTextView.visibility = View.VISIBLE
        } else {
            binding.bannerAdView.visibility = View.VISIBLE
            binding.proNoAdTextView.visibility = View.GONE
        }
        // Pro is checked first, so a user who is both pro and donator sees "Professional".
        if(AppBase.isPro) {
            // pro purchaser
            binding.proNoAdTextView.text = "Professional"
        } else if(AppBase.isDonator) {
            // Coffee Donator
            binding.proNoAdTextView.text = "Coffee Donator"
        }

        // Goes through onBackPressed, so the toolbar back button also shows the save dialog.
        binding.topbarItem.backButton.setOnClickListener { onBackPressed() }
        binding.topbarItem.topBarTextView.text = getString(R.string.template)

        // view pager init
        binding.templateItem.apply {
            templateViewPager.adapter = templateAdapter
            templateViewPager.isUserInputEnabled = true

            // tablayout init
            val titleArr = listOf<String>("My", "1", "2", "3", "4", "5")
            // The title is looked up by page position, so the adapter must not report more than
            // six pages or titleArr[position] throws.
            TabLayoutMediator(templateTabLayout, templateViewPager) { tab, position -> tab.text=titleArr[position] }.attach()

            // my color select
            val colorOperator = fun(iv: ImageView, color: Int, index: Int) {
                selectedImageView?.setBackgroundResource(0)
                selectedImageView = iv
                selectedImageView?.setBackgroundResource(R.drawable.custom_selected_bg)
                selectedColor = color
                selectedIndex = index
                binding.templateItem.myColorPickerView.setColor(selectedColor, true)
                binding.templateItem.myColorImageView.setColorFilter(selectedColor)
                binding.templateItem.myColorTextView.text = "#"+Integer.toHexString(selectedColor)
            }
            // The selection state above only changes when templateAdapter invokes this operator.
            templateAdapter.updateOperator(colorOperator)

            // template recycle view
            templatePickRV.adapter = colorSelectAdapter
            templatePickRV.layoutManager = LinearLayoutManager(
                this@TemplateActivity,
                LinearLayoutManager.VERTICAL,
                false
            )

            templateViewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() { // swipe and scroll listener
                override fun onPageSelected(position: Int) {
                    if (position == 0) { // my color pick
                        binding.templateItem.myColorPickLayout.visibility = View.VISIBLE
                        binding.templateItem.templatePickLayout.visibility = View.GONE
                        binding.templateItem.myColorImageView.setColorFilter(selectedColor)
                        binding.templateItem.myColorTextView.text = "#"+Integer.toHexString(selectedColor)

                        // color picker view init
                        try{
                            binding.templateItem.myColorPickerView.setColor(selectedColor, true)
                        } catch(e: Exception) {
                            binding.templateItem.myColorPickerView.setInitialColor(selectedColor, true)
                        }

                        // Both slides are updated after a 10 ms delay on their own views instead
                        // of inside this callback.
                        binding.templateItem.myBrightnessSlide.postDelayed({ //refresh
                            binding.templateItem.myBrightnessSlide.setColor(selectedColor)
                        }, 10L)

                        binding.templateItem.myAlphaSlide.postDelayed({ //refresh
                            binding.templateItem.myAlphaSlide.setColor(selectedColor)
                        }, 10L)

                        // Added on the first selection of page 0 only. Each edit updates the
                        // preview, the hex label and the chosen swatch, then writes the color back
                        // into entry 0 of myColorList.
                        if (myColorListenerAdded) return
                        myColorListenerAdded = true
                        binding.templateItem.myColorPickerView.addOnColorChangedListener { selected ->
                            selectedColor = selected
                            binding.templateItem.myColorImageView.setColorFilter(selectedColor)
                            binding.templateItem.myColorTextView.text = "#"+Integer.toHexString(selectedColor)
                            selectedImageView?.setColorFilter(selectedColor)

                            // update myColorList
                            val tempList = templateAdapter.myColorList[0].colorList.toMutableList()
                            tempList[selectedIndex] = "#"+Integer.toHexString(selectedColor)
                            templateAdapter.myColorList[0] = NewMyColorData(position, 0, tempList)
                        }
                    } else { // firebase color pick === templateDownload Operator
                        binding.templateItem.myColorPickLayout.visibility = View.GONE
                        binding.templateItem.templatePickLayout.visibility = View.VISIBLE

                        // Called by colorSelectAdapter when a template is picked. It stores that
                        // template's index and colors for the current page and redraws only that
                        // page.
                        val holderOperator = fun(viewIndex: Int, listFromHolder: List<String>) {
                            templateAdapter.myColorList[position] = NewMyColorData(position, viewIndex, listFromHolder)
                            templateAdapter.notifyItemChanged(position)
                        }

                        // Replaces the downloaded set. The shown count subtracts 1 because 0 is
                        // always counted but is not a template; for example {0, 3, 7} shows
                        // "Downloaded : 2".
                        val downloadOperator = fun(set: MutableSet<Int>) {
                            templateAdapter.hasTemplateSet = set
                            // set list update
                            binding.templateItem.downloadedTextView.text = getString(R.string.downloaded) + " : " + (templateAdapter.hasTemplateSet.size - 1)
                        }

                        // The template list opens on the index this page already stores, and is
                        // scrolled to that index's row in the next line.
                        colorSelectAdapter.updateTabChanged(templateAdapter.myColorList[position].index, templateList_Server, templateAdapter.hasTemplateSet, holderOperator, downloadOperator)
                        binding.templateItem.templatePickRV.scrollToPosition(colorSelectAdapter.getPosition(templateAdapter.myColorList[position].index))
                    }//fi
                }
            })
            // Get Remote Config instance.

            val configSettings = remoteConfigSettings {minimumFetchIntervalInSeconds = 3600}
            val remoteConfig = Firebase.remoteConfig
            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this@TemplateActivity) { task ->
                    if (task.isSuccessful) {
                        val sampleDataJson = remoteConfig.getString("Template")
                        val type =
                            object : TypeToken<ArrayList<TemplateData>?>() {}.type
                        templateList_Server = Gson().fromJson(sampleDataJson, type)

                        // set template from settingPref
                        val setTemp = mutableSetOf<Int>()
                        // Each stored string is parsed with toInt, so a non-numeric entry throws
                        // here. map is used only for its side effect of filling setTemp.
                        calSettingPref.hasTemplate.map { setTemp.add(it.toInt()) }
                        templateAdapter.initTemplate(templateList_Server, setTemp)

                        binding.templateItem.totalTextView.text = getString(R.string.total) + " : " + templateList_Server.size
                        binding.templateItem.downloadedTextView.text = getString(R.string.downloaded) + " : " +
                                (setTemp.size - 1)// no template contain 0

                        KLog.d(TAG, "Fetch and activate succeeded")
                        // On success the template list is shown and the error text hidden; the
                        // failure branch does the reverse and shows a long toast.
                        templatePickRV.visibility = View.VISIBLE
                        errorFRCTextView.visibility = View.GONE
                    } else {
                        KLog.d(TAG, "Fetch failed")
                        KToast.makeAndShow(
                            this@TemplateActivity,
                            getString(R.string.error_frc),
                            Toast.LENGTH_LONG
                        )
                        templatePickRV.visibility = View.GONE
                        errorFRCTextView.visibility = View.VISIBLE
                    } //fi
                }

            // Apply Button Click Listener //
            applyButton.setOnClickListener {
                // Saving is asynchronous; when it finishes, insertFinishLD fires and closes the
                // screen.
                viewModel.insertNewMyColorData(templateAdapter.getMyColorList())
                // The downloaded set is written back only when it has at least as many entries as
                // the HAS_TEMPLATE default.
                if (templateAdapter.getHasTemplateToString().size >= settingBaseData.HAS_TEMPLATE.size) {
                    calSettingPref.hasTemplate = templateAdapter.getHasTemplateToString()
                } //fi
            }

        } // applyTemplate Item

        viewModel.getAllNewMyColorData()
    }

    private fun makeObserver() {
        // Anything other than exactly six entries, one per tab, including null, resets both the
        // stored data and the adapter to DEF_MYCOLOR.
        viewModel.getAllNewMyColorDataLD.observe(this) { list ->
            if (list == null) {
                viewModel.resetNewMyColorData(settingBaseData.DEF_MYCOLOR)
                templateAdapter.updateMyColorList(settingBaseData.DEF_MYCOLOR.toMutableList())
            } else if (list.size != 6) {
                viewModel.resetNewMyColorData(settingBaseData.DEF_MYCOLOR)
                templateAdapter.updateMyColorList(settingBaseData.DEF_MYCOLOR.toMutableList())
            } else {
                templateAdapter.updateMyColorList(list)
            }
        }

        // Fires after Apply's insert completes. It shows a confirmation toast and finishes, so a
        // successful apply always leaves the screen.
        viewModel.insertFinishLD.observe(this) {
            KToast.makeAndShow(this, getString(R.string.template_complete), Toast.LENGTH_SHORT)

            finish()
        }
    }//FN

    override fun onBackPressed() {
        // Back is ignored while a rewarded ad is loading.
        if (colorSelectAdapter.isRewardLoading) {
        } else {
            val message = getString(R.string.template_save)
            // Apply reuses the Apply button's click path so both save routes behave the same.
            // Cancel calls the default back handling and leaves without saving.
            val applyFn: () -> Unit = { binding.templateItem.applyButton.performClick() }
            val cancelFn: () -> Unit = { super.onBackPressed() }
            // Pro users and donators get the plain dialog; everyone else gets the dialog with a
            // native ad.
            if (AppBase.isPro || AppBase.isDonator) {
                basicDialog.makeDialog(this, message, true, true, applyFn, cancelFn)
            } else {
                nativeAdDialog.makeNativeAdDialog(message, applyFn, cancelFn)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The banner is reloaded on every resume unless isPro, and the listener only logs a
        // successful load.
        if (!AppBase.isPro) {
            // Admob
            binding.bannerAdView.loadAd(AppBase.adRequest)

            binding.bannerAdView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    KLog.d(TAG, "Ad is Load!")
                }
            }
        } //IF
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses both dialogs so they do not outlive the activity. Any exception from either
        // dismiss is caught and only logged.
        try {
            basicDialog.dialog?.dismiss()
            nativeAdDialog.nativeDialog.dismiss()
        } catch(e: Exception) {
            KLog.d(TAG, "[onDestroy]dialog dismiss Error!")
        }
    }

}
