/*
 * Settings screen that shows the stored calculator preferences and writes each change straight
 * back to the injected `calSettingPref`. `onCreate` sets up the views in this order: it inflates
 * the binding, picks between the banner ad and the Pro/donator notice, wires the top bar, and
 * fills every control through `loadSettingData`. Only after that does it attach the listeners, so
 * the first fill does not fire them and write to the preferences. Both reset buttons ask for
 * confirmation through `BasicDialog`: the soft reset rewrites the defaults and refills the views,
 * and the full reset hands off to the view model. `onResume` requests a banner ad for users who
 * are not Pro.
 */
package com.gartarex.gartarex.mini_calculator.ui

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.AdListener
import com.gartarex.gartarex.mini_calculator.AppBase
import com.gartarex.gartarex.mini_calculator.R
import com.gartarex.gartarex.mini_calculator.databinding.ActivitySettingBinding
import com.gartarex.gartarex.mini_calculator.setting.CalSettingPref
import com.gartarex.gartarex.mini_calculator.setting.SettingBaseData
import com.gartarex.gartarex.mini_calculator.util.KLog
import com.gartarex.gartarex.mini_calculator.util.KToast
import com.gartarex.gartarex.mini_calculator.util.view.BasicDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity() {
    /**
     * Tag passed to `KLog` as the log label for this screen.
     */
    override val TAG = "mcp-SettingActivity"
    @Inject
    lateinit var basicDialog: BasicDialog
    @Inject
    lateinit var calSettingPref: CalSettingPref
    @Inject
    lateinit var settingBaseData: SettingBaseData
    /**
     * Inflated on first access, which is the `setContentView` call in `onCreate`, so every later
     * `binding` use sees the same view tree.
     */
    private val binding: ActivitySettingBinding by lazy { ActivitySettingBinding.inflate(layoutInflater) }
    /**
     * Created on first use, which is the full reset action, and scoped to this activity by
     * `ViewModelProvider(this)`.
     */
    internal val viewModel: SettingViewModel by lazy { ViewModelProvider(this).get(SettingViewModel::class.java) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        makeObserver()

        // PRO / 후원자는 광고 대신 안내 문구 표시
        if (!AppBase.isPro && !AppBase.isDonator) {
            // Exactly one of the banner and the notice text is visible: the banner shows only when
            // the user is neither Pro nor a donator.
            binding.bannerAdView.visibility = View.VISIBLE
            binding.proNoAdTextView.visibility = View.GONE
        } else {
            binding.bannerAdView.visibility = View.GONE
            binding.proNoAdTextView.visibility = View.VISIBLE
        }

        // If both flags are set, the Pro label wins because it is checked first.
        if (AppBase.isPro) {
            binding.proNoAdTextView.text = "Professional"
        } else if (AppBase.isDonator) {
            binding.proNoAdTextView.text = "Coffee Donator"
        }

        // SettingActivity Page Setting
        val settingActivity = this
        with(settingActivity) {
            // TopBar
            with(binding) {
                // Top Bar Setting
                with(this.topbarItem) {
                    backButton.setOnClickListener {
                        // The top bar back button behaves the same as the system back action.
                        onBackPressed()
                    }
                    topBarTextView.text = getString(R.string.settings)
                }
            }

            // Setting Item 세팅

            loadSettingData()

            // Item Click Listener Setting
            with(binding) {
                with(this.settingItem) {

                    // 소숫점 자리 affirmLayout
                    digitSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
                        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                            // Each progress step is saved at once, including steps set in code by
                            // `loadSettingData` after a soft reset, which store the same value
                            // again.
                            calSettingPref.digit = progress
                            // The label is the number followed by the localized unit, for example
                            // progress 3 gives "3 " plus `R.string.digit`.
                            digitText.text = "$progress ${getString(R.string.digit)}"
                        }
                        override fun onStartTrackingTouch(p0: SeekBar?) {}
                        override fun onStopTrackingTouch(p0: SeekBar?) {}
                    })

                    // 반올림 방식 순환: Up -> Down -> HalfUp -> HalfDown -> Up
                    digitButton.setOnClickListener {
                        // The cycle is driven by the displayed text, so it depends on
                        // `loadSettingData` keeping `roundText` in step with the stored value. If
                        // the text matches none of the four strings, a click changes nothing.
                        when (roundText.text) {
                            getString(R.string.up) -> {
                                // The number after `?:` is used only when the map has no such key;
                                // otherwise the map value is stored.
                                calSettingPref.round = settingBaseData.ROUND_MAP["Down"] ?: 1
                                roundText.text = getString(R.string.down)
                            }
                            getString(R.string.down) -> {
                                calSettingPref.round = settingBaseData.ROUND_MAP["HalfUp"] ?: 4
                                roundText.text = getString(R.string.halfup)
                            }
                            getString(R.string.halfup) -> {
                                calSettingPref.round = settingBaseData.ROUND_MAP["HalfDown"] ?: 5
                                roundText.text = getString(R.string.halfdown)
                            }
                            getString(R.string.halfdown) -> {
                                calSettingPref.round = settingBaseData.ROUND_MAP["Up"] ?: 0
                                roundText.text = getString(R.string.up)
                            }
                        }
                    }

                    // 계산 모드 affirmLayout
                    modeRadioGroup.setOnCheckedChangeListener { radioGroup, i ->
                        when (i) {
                            R.id.basicModeRadio -> {
                                // Only the two known radio ids are handled; selecting Basic leaves
                                // the comma setting as it is.
                                calSettingPref.mode = settingBaseData.MODE_MAP["Basic"] ?: 0
                            }
                            R.id.stringModeRadio -> {
                                calSettingPref.mode = settingBaseData.MODE_MAP["String"] ?: 0
                                // String mode and the comma option cannot both be on: switching to
                                // String turns the comma off in both the view and the preference,
                                // and tells the user with a toast.
                                if (commaSwitch.isChecked) {
                                    commaSwitch.isChecked = false
                                    calSettingPref.commaIsOn = false
                                    KToast.makeAndShow(settingActivity, getString(R.string.comma_change_disabled), Toast.LENGTH_SHORT)
                                }
                            }
                        }
                    }

                    // 소프트 리셋 affirmLayout
                    softResetButton.setOnClickListener {
                        // Resets position to the origin and sets the size from the window size
                        // times the default ratios, truncated by `toInt()`. For example, a height
                        // of 2000 with a ratio of 0.5 gives 1000. All other options go back to
                        // their defaults, then `loadSettingData` refreshes the controls.
                        val resetWork = fun(){
                            calSettingPref.x = 0
                            calSettingPref.y = 0
                            calSettingPref.height = (settingBaseData.window_height * settingBaseData.HEIGHT_DEF).toInt()
                            calSettingPref.width = (settingBaseData.window_width * settingBaseData.WIDTH_DEF).toInt()
                            calSettingPref.alphaProgress = settingBaseData.ALPHA_PROGRESS_DEF
                            calSettingPref.digit = settingBaseData.DIGIT_DEF
                            calSettingPref.round = settingBaseData.ROUND_DEF
                            calSettingPref.mode = settingBaseData.MODE_DEF
                            calSettingPref.vibrateIsOn = settingBaseData.VIBRATE_DEF
                            calSettingPref.copyIsOn = settingBaseData.COPY_DEF
                            calSettingPref.commaIsOn = settingBaseData.COMMA_DEF
                            loadSettingData()
                        }
                        // `resetWork` runs only if the dialog calls it; the second, empty lambda
                        // means the other choice does nothing.
                        basicDialog.makeDialog(settingActivity, getString(R.string.softresethow), true, true,
                            resetWork, {})
                    }

                    // 전체 리셋 affirmLayout
                    designResetButton.setOnClickListener {
                        val resetWork = fun(){
                            // Clearing the stored custom UI data is left to the view model, so
                            // this screen keeps no state of its own for it.
                            viewModel.nukeCustomUiData()
                        }
                        basicDialog.makeDialog(settingActivity, getString(R.string.allresethow), true, true,
                            resetWork, {})
                    }

                    // Vibration affirmLayout
                    vibrateLayout.setOnClickListener {
                        // A click anywhere on the row flips the switch, and the preference is set
                        // to the same new value.
                        if (vibrateSwitch.isChecked) {
                            vibrateSwitch.isChecked = false
                            calSettingPref.vibrateIsOn = false
                        } else {
                            vibrateSwitch.isChecked = true
                            calSettingPref.vibrateIsOn = true
                        }
                    }

                    // Comma On/Off
                    commaLayout.setOnClickListener {
                        if (commaSwitch.isChecked) {
                            commaSwitch.isChecked = false
                            calSettingPref.commaIsOn = false
                        } else {
                            // This compares the stored `Int` with a nullable map value, so if the
                            // "Basic" key is missing the check fails and the dialog path runs.
                            if (calSettingPref.mode == settingBaseData.MODE_MAP["Basic"]) {
                                commaSwitch.isChecked = true
                                calSettingPref.commaIsOn = true
                            } else {
                                basicDialog.makeDialog(settingActivity, getString(R.string.comma_desctiption), true, true, {
                                    // Checking the Basic radio fires the group listener, which
                                    // stores Basic mode before the comma is turned on. This keeps
                                    // the rule that the comma is only on in Basic mode.
                                    modeRadioGroup.check(basicModeRadio.id)
                                    commaSwitch.isChecked = true
                                    calSettingPref.commaIsOn = true
                                }, {  })
                            }
                        }
                    }

                    // Copy affirmLayout
                    copyLayout.setOnClickListener {
                        // Works the same way as the vibrate row: the switch and the preference
                        // always change together.
                        if (copySwitch.isChecked) {
                            copySwitch.isChecked = false
                            calSettingPref.copyIsOn = false
                        } else {
                            copySwitch.isChecked = true
                            calSettingPref.copyIsOn = true
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!AppBase.isPro) {
            // Runs on every resume, so each return to the screen requests a new ad. The listener
            // is attached after the request and only logs when an ad loads.
            binding.bannerAdView.loadAd(AppBase.adRequest)
            binding.bannerAdView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    KLog.d(TAG, "Ad is Load!")
                }
            }
        }
    }

    /**
     * Pushes every stored preference into the controls. It is called once in `onCreate` before the
     * listeners exist, and again after a soft reset, when listeners such as the seek bar and radio
     * group do fire.
     */
    internal fun loadSettingData() {
        with(binding.settingItem) {
            digitText.text = "${calSettingPref.digit} ${getString(R.string.digit)}"
            digitSeekBar.progress = calSettingPref.digit
            // Each branch compares against a nullable map value. If the stored value matches none
            // of them, `roundText` keeps whatever text it already had.
            when(calSettingPref.round) {
                settingBaseData.ROUND_MAP["Up"] -> {
                    roundText.text = getString(R.string.up)
                }
                settingBaseData.ROUND_MAP["Down"] -> {
                    roundText.text = getString(R.string.down)
                }
                settingBaseData.ROUND_MAP["HalfUp"] -> {
                    roundText.text = getString(R.string.halfup)
                }
                settingBaseData.ROUND_MAP["HalfDown"] -> {
                    roundText.text = getString(R.string.halfdown)
                }
            }
            // The radio button is set before the switches, so the comma switch ends up matching
            // the stored flag.
            when (calSettingPref.mode) {
                settingBaseData.MODE_MAP["Basic"] -> {
                    basicModeRadio.isChecked = true
                }
                settingBaseData.MODE_MAP["String"] -> {
                    stringModeRadio.isChecked = true
                }
            }
            // The switches are copied straight from the stored flags and have no listeners of
            // their own, so setting them here writes nothing back.
            vibrateSwitch.isChecked = calSettingPref.vibrateIsOn
            copySwitch.isChecked = calSettingPref.copyIsOn
            commaSwitch.isChecked = calSettingPref.commaIsOn
        }
    }

    private fun makeObserver() {
    }

}
