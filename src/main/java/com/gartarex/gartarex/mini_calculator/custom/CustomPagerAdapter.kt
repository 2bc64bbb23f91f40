/*
 * Supplies the pages of a ViewPager2 for customising the calculator, choosing which editor
 * fragments appear from uiDataModel.uiSortation. The page count is computed once at construction,
 * while createFragment rereads uiSortation on every call, so changing it later puts count and
 * pages out of step. Each page is built from the matching model in UiDataModel and the matching
 * callback in SelectOperator. Unexpected positions or layouts are logged and given a fallback
 * fragment instead of failing.
 */
package com.gartarex.gartarex.mini_calculator.custom

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.gartarex.gartarex.mini_calculator.custom.back.BackFragment
import com.gartarex.gartarex.mini_calculator.custom.func.FuncFragment
import com.gartarex.gartarex.mini_calculator.custom.icon.IconFragment
import com.gartarex.gartarex.mini_calculator.custom.image.ImageFragment
import com.gartarex.gartarex.mini_calculator.custom.lett.LettFragment
import com.gartarex.gartarex.mini_calculator.util.KLog

class CustomPagerAdapter(
                         fragmentActivity: FragmentActivity,
                         private val viewSeq: Int,
                         private val uiDataModel: UiDataModel,
                         private val selectOperator: SelectOperator): FragmentStateAdapter(fragmentActivity) {

    private val TAG = javaClass.simpleName

    // UiSortation 순서대로 가야해
    // 0 BkLtFxIc => Back + Letter + Func + Icon 4개
    // 1 BkIc => Back + Icon 2개
    // 2 BkIm => Back + Image 2개
    // 3 BkLt => Back + Letter 2개

    private var NUM_PAGES = when(uiDataModel.uiSortation) {
        // Only layout 0 shows four editors; layouts 1 to 3 pair Back with one other editor, e.g.
        // uiSortation 2 gives Back then Image.
        0 -> 4
        // Any other uiSortation yields 5 pages, and createFragment answers every one of them with
        // BackFragment through its outer else.
        1, 2, 3 -> 2
        else -> 5
    }

    /**
     * The outer when picks the layout, and the inner when picks the page. Each matched page
     * returns at once, so the return after an inner when runs only for a position that layout does
     * not list.
     */
    override fun createFragment(position: Int): Fragment {

        when (uiDataModel.uiSortation) {
            0 -> {
                when(position) {
                    // Position 0 is Back in every layout, so the background editor is always the
                    // first page.
                    0 -> { return BackFragment(uiDataModel.backgroundModel, selectOperator.back) }
                    1 -> { return LettFragment(uiDataModel.letterModel, selectOperator.lett) }
                    2 -> { return FuncFragment(uiDataModel.funcModel, selectOperator.func) }
                    // IconFragment is the only editor that also receives viewSeq.
                    3 -> { return IconFragment(uiDataModel.iconModel, selectOperator.icon, viewSeq) }
                    else -> { KLog.d(TAG, "Position Number ERROR") }
                }
                // Layout 0 falls back to the function editor, while the other layouts fall back to
                // Back; e.g. position 4 here logs and shows FuncFragment.
                return FuncFragment(uiDataModel.funcModel, selectOperator.func)
            }
            1 -> {
                when(position) {
                    0 -> { return BackFragment(uiDataModel.backgroundModel, selectOperator.back) }
                    1 -> { return IconFragment(uiDataModel.iconModel, selectOperator.icon, viewSeq) }
                    else -> { KLog.d(TAG, "Position Number ERROR") }
                }
                return BackFragment(uiDataModel.backgroundModel, selectOperator.back)
            }
            2 -> {
                when(position) {
                    0 -> { return BackFragment(uiDataModel.backgroundModel, selectOperator.back) }
                    1 -> { return ImageFragment(uiDataModel.imageModel, selectOperator.image) }
                    else -> { KLog.d(TAG, "Position Number ERROR") }
                }
                return BackFragment(uiDataModel.backgroundModel, selectOperator.back)
            }
            3 -> {
                when(position) {
                    0 -> { return BackFragment(uiDataModel.backgroundModel, selectOperator.back) }
                    1 -> { return LettFragment(uiDataModel.letterModel, selectOperator.lett) }
                    else -> { KLog.d(TAG, "Position Number ERROR") }
                }
                return BackFragment(uiDataModel.backgroundModel, selectOperator.back)
            }
            else -> {
                // An unknown layout logs once for each page requested and shows the background
                // editor at every position.
                KLog.d(TAG, "Custom Data Error")
                return BackFragment(uiDataModel.backgroundModel, selectOperator.back)
            }
        }

    }

    /**
     * Returns the count fixed at construction, not one recomputed from the current uiSortation.
     */
    override fun getItemCount(): Int = NUM_PAGES

}
