/*
 * Fills one icon-picking tab chosen by viewSeq. Values below 20 only show a placeholder layout.
 * Values 20 to 23 each take one icon list from the injected SettingBaseData and show it through
 * IconAdapter. The preselected icon is the one in iconModel, or the first entry of that list when
 * iconModel is null. Selections go straight to iconSelectOperator, and the fragment keeps no
 * selection state of its own.
 */
package com.gartarex.gartarex.mini_calculator.custom.icon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gartarex.gartarex.mini_calculator.databinding.TabIconBinding
import com.gartarex.gartarex.mini_calculator.setting.SettingBaseData

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class IconFragment(
    private val iconModel: IconModel?,
    private val iconSelectOperator: (IconModel) -> Unit,
    private val viewSeq: Int
) : Hilt_IconFragment() {
    internal lateinit var binding: TabIconBinding
    @Inject lateinit var settingBaseData: SettingBaseData

    private val TAG = javaClass.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TabIconBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (viewSeq < 20) binding.iconDevelopItem.developingLayout.visibility = View.VISIBLE
        else {
            binding.iconDevelopItem.developingLayout.visibility = View.GONE

            // Example: viewSeq 21 with a null iconModel preselects MINIMIZE_ICON_DEF_21[0]. A
            // viewSeq above 23 returns here, with the placeholder hidden and no adapter set. Each
            // list must be non-empty for the [0] lookup.
            val iconId = if (iconModel != null) iconModel.iconId
                else when (viewSeq) {
                    20 -> settingBaseData.SETTING_ICON_DEF_20[0]
                    21 -> settingBaseData.MINIMIZE_ICON_DEF_21[0]
                    22 -> settingBaseData.CLOSE_ICON_DEF_22[0]
                    23 -> settingBaseData.ALPHA_ICON_DEF_23[0]
                    else -> return
                }

            val iconList: List<Int> = when (viewSeq) {
                20 -> settingBaseData.SETTING_ICON_DEF_20
                21 -> settingBaseData.MINIMIZE_ICON_DEF_21
                22 -> settingBaseData.CLOSE_ICON_DEF_22
                23 -> settingBaseData.ALPHA_ICON_DEF_23
                else -> emptyList()
            }

            val adapter = IconAdapter(
                requireContext(),
                iconList,
                iconSelectOperator,
                settingBaseData.ICON_INFO_DEF,
                iconId
            )
            binding.iconRV.adapter = adapter
            binding.iconRV.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            // The scroll to the preselected row is queued on the view to run 100 ms later, not
            // right after the adapter is attached.
            binding.iconRV.postDelayed({
                val position = adapter.getPosition(iconId)
                // A stored icon that is not in this slot's list has no row to scroll to.
                if (position != RecyclerView.NO_POSITION) binding.iconRV.smoothScrollToPosition(position)
            }, 100)
        }
    }
}
