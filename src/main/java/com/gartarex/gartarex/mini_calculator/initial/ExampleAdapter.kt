/*
 * Adapter for a fixed four-page intro pager. Page 0 is a welcome screen, and pages 1 to 3 show
 * example screenshots with descriptions. Views are recycled between pages, so each bind first
 * resets the image and index sizes, then sets every view for its position. Only the page count
 * comes from data; the content for each page is chosen by position.
 */
package com.gartarex.gartarex.mini_calculator.initial

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.gartarex.gartarex.mini_calculator.R

class ExampleAdapter(val context: Context) : RecyclerView.Adapter<ExampleAdapter.ViewHolder>() {

    val TAG = javaClass.simpleName
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Only the size matters: getItemCount returns 4, and onBindViewHolder switches on the
     * position, not on these values.
     */
    private val examples = listOf(0, 1, 2, 3)

    /**
     * The three child views are looked up once for each inflated item_example view, not on every
     * bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val exampleImageView: ImageView = itemView.findViewById(R.id.exampleImageView)
        val indexTextView: TextView = itemView.findViewById(R.id.indexTextView)
        val descriptionTextView: TextView = itemView.findViewById(R.id.descriptionTextView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val view = inflater.inflate(R.layout.item_example, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       // The welcome page is position 0, so the "n / 3" labels count only the three example
       // screens. A view recycled from the welcome page gets the full sizes back first.
       holder.exampleImageView.layoutParams = (holder.exampleImageView.layoutParams as ConstraintLayout.LayoutParams).apply {
           matchConstraintPercentWidth = 1f
           matchConstraintPercentHeight = 1f
       }
       holder.indexTextView.layoutParams = (holder.indexTextView.layoutParams as ConstraintLayout.LayoutParams).apply {
           matchConstraintPercentHeight = 1f
       }
       // A position outside 0 to 3 would match no branch and keep whatever a recycled view last
       // showed; with four items this cannot happen.
       when(position) {
           1 -> {
               holder.exampleImageView.setImageResource(R.drawable.example_screen1)
               holder.indexTextView.text = "1 / 3"
               holder.descriptionTextView.setText(R.string.example_description1)
           }
           2 -> {
               holder.exampleImageView.setImageResource(R.drawable.example_screen2)
               holder.indexTextView.text = "2 / 3"
               holder.descriptionTextView.setText(R.string.example_description2)
           }
           3 -> {
               holder.exampleImageView.setImageResource(R.drawable.example_screen3)
               holder.indexTextView.text = "3 / 3"
               holder.descriptionTextView.setText(R.string.example_description3)
           }
           // The welcome page shrinks the splash image to half the constrained width and height,
           // and the index text shows the welcome string at 30% height instead of a page count.
           0 -> {
               holder.exampleImageView.setImageResource(R.drawable.ic_splash)
               holder.exampleImageView.layoutParams = (holder.exampleImageView.layoutParams as ConstraintLayout.LayoutParams).apply {
                   matchConstraintPercentWidth = 0.5f
                   matchConstraintPercentHeight = 0.5f
               }

               holder.indexTextView.setText(R.string.example_description_welcome)
               holder.indexTextView.layoutParams = (holder.indexTextView.layoutParams as ConstraintLayout.LayoutParams).apply {
                   matchConstraintPercentHeight = 0.3f
               }
               holder.descriptionTextView.setText(R.string.example_description0)
           }
       }

    }

    /**
     * Gives four pages: the welcome page plus three examples.
     */
    override fun getItemCount(): Int {
        return examples.size
    }
}
