/*
 * Flattens the view model's items into one RecyclerView list of our-app items, VowelType headers
 * and vowels. setRows expands each pair into its header followed by its vowels. The class of the
 * row at each position picks the view type, the holder and the binding.
 */
package com.telritra.pronounce.features.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telritra.core.model.OurApp
import com.telritra.core.ui.inflate
import com.telritra.core.views.OurAppViewHolder
import com.telritra.pronounce.R
import com.telritra.pronounce.data.entities.PronounceVowel
import com.telritra.pronounce.data.entities.VowelType

/** Rows of the main list: an OurApp, then for each (VowelType, vowels) pair a header and its vowels. */
class MainPronounceAdapter(
    private val onVowelClick: (PronounceVowel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var rows = emptyList<Any>()

    fun setRows(items: List<Any>) {
        // A pair (type, [v1, v2]) becomes type, v1, v2, and other items stay single rows. Nulls
        // inside a list are dropped, but a null header throws at first!!.
        rows = items.flatMap { if (it is Pair<*, *>) listOf(it.first!!) + it.second as List<*> else listOf(it) }
            .filterNotNull()
        // The list can change shape completely, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    /**
     * Returns 0 for an our-app row, 1 for a header, and 2 for anything else, including vowels.
     */
    override fun getItemViewType(position: Int) = when (rows[position]) {
        is OurApp -> 0
        is VowelType -> 1
        else -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> OurAppViewHolder(parent)
        1 -> RowHolder(parent.inflate(R.layout.item_main_vowel_header))
        else -> RowHolder(parent.inflate(R.layout.item_main_vowel))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch casts to what onCreateViewHolder built for that row's class, so a header
        // layout's root must be a TextView.
        when (val row = rows[position]) {
            is OurApp -> (holder as OurAppViewHolder).bindData(row)
            is VowelType -> (holder.itemView as TextView).setText(headerText(row))
            is PronounceVowel -> with(holder.itemView) {
                findViewById<TextView>(R.id.tv_main_vowel_symbol).text = row.getInputChar()
                findViewById<TextView>(R.id.tv_main_vowel_progress).text = row.progress.toString()
                setOnClickListener { onVowelClick(row) }
            }
        }
    }

    /**
     * The table value for the type's ordinal picks the title. For example, 3 gives the diphthongs
     * string, and any other value falls through to other consonants.
     */
    private fun headerText(type: VowelType) =
        when (VowelTypeSwitchMap.`$SwitchMap$com$luc$pronounce$data$entities$VowelType`[type.ordinal]) {
            1 -> R.string.main_short_vowels
            2 -> R.string.main_long_vowels
            3 -> R.string.main_diphthongs
            4 -> R.string.main_voiceless_consonants
            5 -> R.string.main_voiced_consonants
            else -> R.string.main_other_consonants
        }

    private class RowHolder(view: View) : RecyclerView.ViewHolder(view)
}
