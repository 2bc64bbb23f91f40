/*
 * Builds a dialog that shows color templates as tabbed pages in a ViewPager2 and hands the tapped
 * color to a caller-supplied callback. The first call to showTemplateDialog creates the dialog and
 * its MyColorPagerAdapter. Later calls reuse both and only push the new list and callback into the
 * adapter. dismissDialog relies on templateDialog being set, so showTemplateDialog must run first.
 */
package com.gartarex.gartarex.mini_calculator.mycolor

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.gartarex.gartarex.mini_calculator.R
import com.gartarex.gartarex.mini_calculator.ui.TemplateActivity

class MyColorDialog(val activity: Activity) {

    private val TAG = javaClass.simpleName
    lateinit var templateDialog: Dialog
    lateinit var templatePagerAdapter: MyColorPagerAdapter

    /**
     * Every call either builds the dialog or refreshes the existing adapter, then shows it.
     */
    internal fun showTemplateDialog(myTemplateList: List<List<String>>, templateOperator: (String) -> Unit) {
        makeTemplateDialog(myTemplateList, templateOperator)
        templateDialog.show()
    }

    private fun makeTemplateDialog(myTemplateList: List<List<String>>, templateOperator: (String) -> Unit) {

        // Reuse the existing dialog and only refresh its adapter
        if (this::templateDialog.isInitialized) {
            // Both update calls trigger a full rebind of the existing pages, so a reopened dialog
            // shows the latest colors and sends taps to the latest callback.
            updateTemplateOperator(templateOperator)
            updateTemplateColor(myTemplateList)
            return
        }

        // The adapter must be assigned before updateTemplateColor, which reads the lateinit
        // templatePagerAdapter.
        templatePagerAdapter = MyColorPagerAdapter(myTemplateList, templateOperator)

        // 템플릿 적용
        updateTemplateColor(myTemplateList)

        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_mycolor)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        }


        val viewpager = dialog.findViewById<ViewPager2>(R.id.templateViewPager)
        viewpager.adapter = templatePagerAdapter

        // The tab labels are looked up by page position, so a template list with more than six
        // pages would throw IndexOutOfBoundsException when tabs are created.
        val tabElement = listOf("My", "1", "2", "3", "4", "5")
        viewpager.isUserInputEnabled = true
        TabLayoutMediator(dialog.findViewById(R.id.templateTabLayout), viewpager){ tab, position ->
            tab.text = tabElement[position]
        }.attach()

        dialog.findViewById<TextView>(R.id.templateEditText).setOnClickListener {
            activity.startActivity(Intent(activity, TemplateActivity::class.java))
            dialog.dismiss()
        }

        // The dialog is assigned only after it is fully built, so the isInitialized check in
        // makeTemplateDialog sees a complete dialog.
        templateDialog = dialog
    }

    private fun updateTemplateColor(myTemplateList: List<List<String>>) {
        templatePagerAdapter.updateTempleteList(myTemplateList)
    }

    private fun updateTemplateOperator(templateOperator: (String) -> Unit) {
        templatePagerAdapter.updateOperator(templateOperator)
    }

    /**
     * Calling this before showTemplateDialog throws UninitializedPropertyAccessException, because
     * templateDialog is lateinit.
     */
    internal fun dismissDialog() {
        templateDialog.dismiss()
    }
}
