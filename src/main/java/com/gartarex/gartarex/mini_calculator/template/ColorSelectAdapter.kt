/*
 * Shows server color templates as a radio-style list in which only templates in the owned-index
 * set can be picked, while unowned ones offer a download. The host pushes in the list, the owned
 * set and two callbacks through updateTabChanged. Clicking an owned row moves the selection and
 * passes that template's index and color list to operator. Pro or donator users download at once,
 * and others go through a dialog and a rewarded ad whose reward calls downloadOk. downloadOk adds
 * the index to the shared owned set, reports the set through downloadOperator and saves it to
 * settings as strings.
 */
package com.gartarex.gartarex.mini_calculator.template

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.gartarex.gartarex.mini_calculator.AppBase
import com.gartarex.gartarex.mini_calculator.R
import com.gartarex.gartarex.mini_calculator.databinding.ItemTemplateServerBinding
import com.gartarex.gartarex.mini_calculator.db.template.TemplateData
import com.gartarex.gartarex.mini_calculator.setting.CalSettingPref
import com.gartarex.gartarex.mini_calculator.util.KLog
import com.gartarex.gartarex.mini_calculator.util.KToast
import com.gartarex.gartarex.mini_calculator.util.view.BasicDialog
import com.gartarex.gartarex.mini_calculator.util.view.ProgressBarMaker

/**
 * hasTemplateSet is stored as the same set object the host passed in, so adding to it here also
 * changes the caller's set.
 */
class ColorSelectAdapter(
        val activity: Activity,
        var templateList_Server: List<TemplateData>,
        var hasTemplateSet: MutableSet<Int>,
        val calSettingPref: CalSettingPref,
        val progressBarMaker: ProgressBarMaker,
        var basicDialog: BasicDialog ) :
        RecyclerView.Adapter<ColorSelectAdapter.ViewHolder>() {

    private val TAG: String = javaClass.simpleName
    /**
     * Set true when an ad load starts and set back to false on either load outcome.
     */
    var isRewardLoading:Boolean = false
    /**
     * Holds a loaded ad only from onAdLoaded until the ad is shown, fails to show or is dismissed;
     * makeRewardAds starts a load only while this is null.
     */
    var rewardedAds: RewardedAd? = null
    /**
     * An adapter position, not a template index; updateTabChanged converts a template index into
     * this position through getPosition.
     */
    var selectedPosition = 1

    /**
     * Receives the chosen template's index and its color list; the default does nothing until
     * updateTabChanged replaces it.
     */
    var operator: (Int, List<String>) -> Unit = { _, _ -> }
    /**
     * Receives the whole owned-index set after each successful download.
     */
    var downloadOperator: (MutableSet<Int>) -> Unit = { _ -> }

    /**
     * Replaces the data and callbacks together, then redraws every row, since both the selection
     * and the owned state may differ.
     */
    internal fun updateTabChanged(templateIndex: Int,
                         templateList_Server: List<TemplateData>,
                         hasTemplateSet: MutableSet<Int>,
                         operator: (Int, List<String>) -> Unit,
                         downloadOperator: (MutableSet<Int>) -> Unit) {

        this.operator = operator
        this.downloadOperator = downloadOperator
        this.templateList_Server = templateList_Server
        this.hasTemplateSet = hasTemplateSet
        // Must run after the list is replaced so the lookup searches the new list; for example,
        // template index 7 sitting at position 2 gives selectedPosition 2.
        this.selectedPosition = getPosition(templateIndex)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTemplateServerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = templateList_Server.size


    inner class ViewHolder(private val binding: ItemTemplateServerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.colorNamgeText.text = templateList_Server[position].name

            // Background 0 clears the highlight, because a recycled view keeps the background of
            // the row it showed before.
            if (selectedPosition == position) {
                binding.colorRadioButton.isChecked = true
                binding.colorPickLayout.setBackgroundResource(R.drawable.custom_selected_bg)
            } else {
                binding.colorRadioButton.isChecked = false
                binding.colorPickLayout.setBackgroundResource(0)
            }

            // Ownership is checked by template index, not by list position.
            if (hasTemplateSet.contains(templateList_Server[position].index)) {
                binding.downLoadImageView.visibility = View.GONE
                // Listeners are reassigned on every bind because a recycled view may have shown a
                // row in the other state.
                binding.colorLayout.setOnClickListener {
                    // 색상 선택
                    selectColor(position = position)
                }
            } else {
                binding.downLoadImageView.visibility = View.VISIBLE
                binding.downLoadImageView.setOnClickListener {
                    // 다운로드
                    downloadClick(position = position)
                }
                binding.colorLayout.setOnClickListener {
                    // 미다운로드 템플릿
                    KToast.makeAndShow(activity, activity.getString(R.string.no_downloaded_template), Toast.LENGTH_SHORT)
                }
            }
            // The radio button forwards to the row, so it follows the same owned or unowned
            // branch.
            binding.colorRadioButton.setOnClickListener {
                binding.colorLayout.performClick()
            }
        }

        /**
         * Refreshes the old row before selectedPosition changes and the new row after, so both
         * redraw; moving from row 1 to row 3 rebinds rows 1 and 3.
         */
        fun selectColor(position: Int) {
            notifyItemChanged(selectedPosition)
            selectedPosition = position
            notifyItemChanged(selectedPosition)

            operator.invoke(templateList_Server[position].index, templateList_Server[position].colorList)
        }

        /**
         * Rebinding the row hides the download icon and routes later clicks to selectColor.
         * Indices are sorted and turned into strings for the preference, so an owned set of {5, 2}
         * is saved as "2" and "5".
         */
        fun downloadOk(position: Int) {
            hasTemplateSet.add(templateList_Server[position].index)
            downloadOperator.invoke(hasTemplateSet)
            notifyItemChanged(position)

            val settingValueSet = mutableSetOf<String>()
            for (template in hasTemplateSet.sorted()) {
                settingValueSet.add(template.toString())
            }

            calSettingPref.hasTemplate = settingValueSet
        }

        /**
         * The pro or donator flags skip the ad entirely. Otherwise the dialog's positive action
         * blocks the layout with a progress layer and starts the ad load, while the negative
         * action does nothing.
         */
        fun downloadClick(position: Int) {
            if (AppBase.isPro || AppBase.isDonator) {
                KToast.makeAndShow(activity, "[${templateList_Server[position].name}] " +activity.getString(R.string.color_download_success), Toast.LENGTH_SHORT)
                downloadOk(position)
            } else {
                basicDialog.makeDialog(activity,
                        activity.getString(R.string.reward_color),
                true, true,
                        doPositive = {
                            progressBarMaker.showBackLayoutProgress(activity.findViewById(R.id.templateActLayout))
                            makeRewardAds(position)
                        },
                        doNegative = {
                        })
            }
        }
        // 보상형 광고 만들기
        fun makeRewardAds(position: Int) {
            // A new load starts only while no ad is held.
            if (rewardedAds == null) {
                isRewardLoading = true
                RewardedAd.load(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", AppBase.adRequest, object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        super.onAdFailedToLoad(p0)
                        // The load error code is shown to the user alongside the message.
                        KToast.makeAndShow(activity, "[ErrorCode: ${p0.code}] " +activity.getString(R.string.ads_load_fail), Toast.LENGTH_LONG)
                        KLog.d(TAG, "[onAdFailedToLoad] $p0")
                        // This hides the progress layer shown in the dialog's doPositive. It runs
                        // on both load outcomes so the screen is never left blocked.
                        progressBarMaker.destroyProgress()
                        isRewardLoading = false
                    }

                    // The ad is shown as soon as it loads, with no further step from the user.
                    override fun onAdLoaded(p0: RewardedAd) {
                        super.onAdLoaded(p0)
                        rewardedAds = p0
                        KLog.d(TAG, "[onAdLoaded] Reward load complete!")
                        progressBarMaker.destroyProgress()
                        isRewardLoading = false
                        // Each full-screen outcome clears the reference, because a rewarded ad
                        // shows only once and the next click must load a fresh one.
                        rewardedAds?.fullScreenContentCallback = object : FullScreenContentCallback() {
                            override fun onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent()
                                rewardedAds = null
                            }
                            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                                super.onAdFailedToShowFullScreenContent(p0)
                                KToast.makeAndShow(activity, "[ErrorCode: ${p0.code}] " +activity.getString(R.string.ads_load_fail), Toast.LENGTH_LONG)
                                KLog.d(TAG, "[onAdFailedToShowFullScreenContent] $p0" )
                                rewardedAds = null
                            }
                            override fun onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent()
                                KLog.d(TAG, "Ads is Dismissed")
                                rewardedAds = null
                            }
                        }

                        // The download is granted only inside onUserEarnedReward, so closing the
                        // ad before the reward is earned grants nothing.
                        rewardedAds?.show(activity, object : OnUserEarnedRewardListener {
                            override fun onUserEarnedReward(p0: RewardItem) {
                                KLog.d(TAG, "${p0.amount} ${p0.type}")

                                KToast.makeAndShow(activity, "[${templateList_Server[position].name}] " +activity.getString(R.string.color_download_earn),
                                        Toast.LENGTH_SHORT)

                                downloadOk(position)
                            }
                        })
                    }
                })
            }
        }
    }

    /**
     * A linear scan returns the first position whose template index matches. It returns -1 when
     * there is no match or the list is empty, and since no row has position -1, no row shows as
     * checked.
     */
    internal fun getPosition(index: Int): Int {
        var result = -1
        for (i in 0 until templateList_Server.size) {
            if (templateList_Server[i].index == index) {
                result = i
                break
            }
        }
        return result
    }

}
