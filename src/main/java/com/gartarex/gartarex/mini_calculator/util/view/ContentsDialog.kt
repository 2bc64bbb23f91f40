/*
 * A DialogFragment that lists strings in a RecyclerView inside an AlertDialog. onCreateDialog
 * inflates the layout into contentLayout, then listContentSetting fills the list, passing
 * contentList and selectedContent to ContentAdapter, and adds a title and a cancel button.
 */
package com.gartarex.gartarex.mini_calculator.util.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartarex.gartarex.mini_calculator.R
import com.gartarex.gartarex.mini_calculator.util.ContentAdapter

/**
 * Both arguments have defaults, an empty list and a no-op callback, so the class also gets a
 * no-argument constructor.
 */
class ContentsDialog constructor(
    val contentList: List<String> = listOf(),
    val selectedContent: (String) -> Unit = {}
) : DialogFragment() {

    val TAG = javaClass.simpleName

    private lateinit var contentLayout: View

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        val inflater = requireActivity().layoutInflater
        // Inflated without a parent because setView attaches it to the dialog later; it must be
        // assigned here before listContentSetting reads it.
        contentLayout = inflater.inflate(R.layout.item_contentdialog, null)

        return listContentSetting(builder).create()
    }

    private fun listContentSetting(builder: AlertDialog.Builder): AlertDialog.Builder {
        val contentRV = contentLayout.findViewById<RecyclerView>(R.id.contentRV)
        contentRV.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The adapter gets the list and callback as given, so a selection is reported through
        // selectedContent.
        contentRV.adapter = ContentAdapter(requireContext(), contentList, selectedContent)

        builder.setTitle("Title")
            .setView(contentLayout)
            .setNegativeButton("취소") { dialogInterface, _ -> }

        return builder
    }
}
