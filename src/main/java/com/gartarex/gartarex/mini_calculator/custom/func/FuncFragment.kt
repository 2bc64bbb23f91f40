/*
 * Shows the function strings from the injected settings as a vertical single-choice list and
 * passes the user's pick to funcSelectOperator. onCreateView inflates the binding. onViewCreated
 * then builds a FunctionAdapter that starts with funcModel's text selected, and scrolls the list
 * to that row.
 */
package com.gartarex.gartarex.mini_calculator.custom.func

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.gartarex.gartarex.mini_calculator.databinding.TabFuncBinding
import com.gartarex.gartarex.mini_calculator.setting.SettingBaseData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FuncFragment(
    private val funcModel: FuncModel?,
    private val funcSelectOperator: (FuncModel) -> Unit,
): Hilt_FuncFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    internal lateinit var binding: TabFuncBinding
    @Inject lateinit var settingBaseData: SettingBaseData
    private lateinit var functionAdapter: FunctionAdapter
    private val TAG: String = this::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = TabFuncBinding.inflate(inflater, container, false)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no model, "0" is looked up instead; if the list lacks it, getPosition returns -1
        // and no row starts checked.
        val selectedStr = funcModel?.funcText ?: "0"

        functionAdapter = FunctionAdapter(requireContext(), settingBaseData.FUNCTION_DEF, funcSelectOperator, selectedStr)
        binding.functionRV.adapter = functionAdapter
        binding.functionRV.layoutManager = LinearLayoutManager( requireActivity(), LinearLayoutManager.VERTICAL, false)

        // scroll to the selected function once the list is laid out
        binding.functionRV.postDelayed({
            // Looks the index up again from selectedStr rather than reading selectedPosition, so a
            // tap during the 100 ms delay does not change the scroll target.
            val pos = functionAdapter.getPosition(selectedStr)
            binding.functionRV.smoothScrollToPosition(pos)
        }, 100)

    }



}
