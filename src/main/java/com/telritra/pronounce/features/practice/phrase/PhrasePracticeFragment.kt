/*
 * Shows a phrase and, when handed a speech result, displays what was heard and a match verdict.
 * The phrase is read back from the argument bundle that newInstance fills, so the fragment must be
 * created through it. onSpeechResult needs the view to exist, since requireView throws before
 * onViewCreated or after the view is destroyed.
 */
package com.telritra.pronounce.features.practice.phrase

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.telritra.pronounce.R
import com.telritra.pronounce.data.entities.PronouncePhrase

/**
 * One phrase to say; a speech result shows what was heard and whether it matches the phrase,
 * case and punctuation aside.
 */
class PhrasePracticeFragment : Fragment(R.layout.practice_phrase_page) {
    private val phrase get() = requireArguments().getString(KEY_PHRASE)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tv_phrase_text)!!.text = phrase
    }

    fun onSpeechResult(text: String) {
        val view = requireView()
        view.findViewById<TextView>(R.id.tv_phrase_heard)!!.text = text
        // The word lists are compared in order, so the same words in a different order count as a
        // mismatch.
        val match = words(text) == words(phrase)
        view.findViewById<TextView>(R.id.tv_phrase_result)!!
            .setText(if (match) R.string.practice_phrase_match else R.string.practice_phrase_mismatch)
    }

    /**
     * Lowercases, removes every character that is not a letter, digit or whitespace, splits on
     * whitespace runs and drops empty pieces: "  Hello,  World!" gives [hello, world].
     */
    private fun words(text: String) =
        text.lowercase().replace(Regex("[^\\p{L}\\p{N}\\s]"), "").split(Regex("\\s+")).filter { it.isNotEmpty() }

    companion object {
        private const val KEY_PHRASE = "phrase"

        fun newInstance(phrase: PronouncePhrase) = PhrasePracticeFragment().apply {
            arguments = Bundle().apply { putString(KEY_PHRASE, phrase.text) }
        }
    }
}
