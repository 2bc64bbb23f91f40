/*
 * Lists strings in a RecyclerView with one dialog_content row per entry and passes a tapped string
 * back through selectedContent. onCreateViewHolder inflates the rows, and onBindViewHolder fills
 * them and attaches click handling. The adapter reads contentList directly, so that list's size
 * and order decide what rows appear.
 */
package com.gartarex.gartarex.mini_calculator.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.gartarex.gartarex.mini_calculator.R

class ContentAdapter(val context: Context,
                     val contentList: List<String>,
                     val selectedContent: (String) -> Unit): RecyclerView.Adapter<ContentAdapter.ViewHolder>() {

    private val TAG = javaClass.simpleName

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = inflater.inflate(R.layout.dialog_content, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The position indexes contentList directly, so it must be below contentList.size;
        // getItemCount keeps it there while the list is unchanged.
        holder.contentText.text = contentList[position]
        KLog.d(TAG, contentList[position])
        // Setting a listener on a recycled holder replaces the old one, so each row reports only
        // the string it currently shows.
        holder.contentText.setOnClickListener {
            selectedContent(contentList[position])
        }
    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val contentText: TextView = itemView.findViewById(R.id.contentText)
    }
}
