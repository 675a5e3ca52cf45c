/*
 * Builds a word-practice page from a mode and an item that newInstance stores in its arguments.
 * onViewCreated reads the arguments back and shows the first string. In listening mode it hides
 * that string and makes the play button ask the hosting activity to pronounce it. The check button
 * compares the typed answer with the second string and shows a right or wrong message.
 */
package com.telritra.pronounce.features.practice.word

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.telritra.pronounce.R

/**
 * One word to practise: shows `first` (in listening mode it plays it instead) and checks the
 * typed answer against `second`.
 */
class WordPage : Fragment(R.layout.practice_word_page) {
    class Item(val first: String, val second: String)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        /**
         * A page not created through newInstance has no type entry, and the cast of the resulting
         * null to PracticeType throws.
         */
        val type = args.getSerializable(KEY_TYPE) as PracticeType
        val first = args.getString(KEY_FIRST)!!
        val second = args.getString(KEY_SECOND)!!
        val firstView = view.findViewById<TextView>(R.id.tv_word_first)!!
        val answer = view.findViewById<EditText>(R.id.et_word_answer)!!
        val result = view.findViewById<TextView>(R.id.tv_word_result)!!
        firstView.text = first
        if (type == PracticeType.LISTENING) {
            firstView.visibility = View.GONE
            view.findViewById<View>(R.id.btn_word_play)!!.apply {
                visibility = View.VISIBLE
                // The host must be a WordPracticeActivity: under any other activity the cast
                // throws when the button is tapped.
                setOnClickListener { (activity as WordPracticeActivity).pronounceWord(first) }
            }
        }
        // Only reading types with the system keyboard; the other modes use the IPA keyboard.
        answer.showSoftInputOnFocus = type == PracticeType.READING
        view.findViewById<View>(R.id.btn_word_check)!!.setOnClickListener {
            // Only the outer spaces and letter case are ignored: " Sheep " matches "sheep", but
            // inner spaces and punctuation must match exactly.
            val right = answer.text.toString().trim().equals(second, ignoreCase = true)
            result.setText(if (right) R.string.practice_answer_right else R.string.practice_answer_wrong)
        }
    }

    companion object {
        private const val KEY_TYPE = "practice_type"
        private const val KEY_FIRST = "first"
        private const val KEY_SECOND = "second"

        fun newInstance(type: PracticeType, item: Item) = WordPage().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_TYPE, type)
                putString(KEY_FIRST, item.first)
                putString(KEY_SECOND, item.second)
            }
        }
    }
}
