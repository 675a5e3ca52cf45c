/*
 * Shows one vowel with its symbol, type, description, rated words and phrases, and opens the
 * practice screens. The intent's vowel id goes to the view model, and its vowel, words and phrases
 * LiveData fill the views as they arrive. Tapping a word plays its recording, and its say button
 * starts the recognizer. The recognizer answers through the listener methods, which hand the score
 * to the view model.
 */
package com.telritra.pronounce.features.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.telritra.pronounce.R
import com.telritra.pronounce.data.entities.SpellWord
import com.telritra.pronounce.engine.VoicePlayer
import com.telritra.pronounce.engine.VoiceRecognizer
import com.telritra.pronounce.engine.VoiceRecognizerListener
import com.telritra.pronounce.features.BasePronounceActivity
import com.telritra.pronounce.features.practice.phrase.PhrasePracticeActivity
import com.telritra.pronounce.features.practice.word.PracticeType
import com.telritra.pronounce.features.practice.word.WordPracticeActivity
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class PronounceVowelDetailActivity : BasePronounceActivity(), VoiceRecognizerListener {

    companion object {
        private const val KEY_VOWEL_ID = "key_vowel_id"

        /**
         * Callers must pass the vowel id, because onCreate reads it back with !! and throws if the
         * extra is missing.
         */
        fun startActivity(context: Context, vowelId: String) {
            context.startActivity(Intent(context, PronounceVowelDetailActivity::class.java).putExtra(KEY_VOWEL_ID, vowelId))
        }
    }

    private val viewModel: PronounceVowelDetailViewModel by viewModel()
    internal val voiceRecognizer: VoiceRecognizer = get()
    private val voicePlayer: VoicePlayer = get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vowel_detail)
        findViewById<View>(R.id.detail_back)?.setOnClickListener { finish() }

        viewModel.vowel.observe(this) { vowel ->
            findViewById<TextView>(R.id.detail_symbol)?.text = vowel.getInputChar()
            // The table value for the vowel type's ordinal, minus one, indexes detail_vowel_types.
            // For example, a value of 1 picks the first entry.
            findViewById<TextView>(R.id.detail_type)?.text = resources.getStringArray(R.array.detail_vowel_types)[
                VowelTypeSwitchMap.`$SwitchMap$com$luc$pronounce$data$entities$VowelType`[vowel.vowelType.ordinal] - 1]
            // Prefers the translated description and falls back to the original when none is set.
            findViewById<TextView>(R.id.detail_desc)?.text = vowel.descTranslate ?: vowel.desc
        }
        viewModel.words.observe(this) { showWords(it) }
        viewModel.phrases.observe(this) { phrases ->
            findViewById<TextView>(R.id.detail_phrases_text)?.text = phrases.joinToString("\n") { it.text }
        }

        // Typed, so that Kotlin takes the Java static field Companion, not the nested class of that name.
        val wordPractice: WordPracticeActivity.Companion = WordPracticeActivity.Companion
        mapOf(R.id.detail_writing to PracticeType.WRITING,
                R.id.detail_reading to PracticeType.READING,
                R.id.detail_listening to PracticeType.LISTENING).forEach { (id, type) ->
            findViewById<View>(id)?.setOnClickListener {
                // Reads the LiveData values at tap time. Before loading finishes, this gives an
                // empty word list and a null symbol.
                wordPractice.startActivity(this, type, viewModel.words.value ?: emptyList(), viewModel.vowel.value?.getInputChar())
            }
        }
        findViewById<View>(R.id.detail_phrases)?.setOnClickListener {
            PhrasePracticeActivity.Companion.startActivity(this, viewModel.phrases.value ?: emptyList())
        }

        voiceRecognizer.voiceRecognizerListener = this
        voiceRecognizer.init()
        // Starts the asynchronous load, and the observers above fill the views as each value
        // arrives.
        viewModel.loadVowel(intent.getStringExtra(KEY_VOWEL_ID)!!)
    }

    private fun showWords(words: List<SpellWord>) {
        val list = findViewById<LinearLayout>(R.id.detail_words) ?: return
        // Rebuilds every row, since saveRate posts the whole word list again after each rating.
        list.removeAllViews()
        words.forEach { word ->
            val row = layoutInflater.inflate(R.layout.detail_word_item, list, false)
            row.findViewById<TextView>(R.id.detail_word_text)?.text = word.text
            row.findViewById<TextView>(R.id.detail_word_ipa)?.text = word.displayPronounce()
            // Shows the word's last rating through the detail_rate format.
            row.findViewById<TextView>(R.id.detail_word_rate)?.text = getString(R.string.detail_rate, word.rate)
            row.setOnClickListener { voicePlayer.speak(word.text) }
            row.findViewById<View>(R.id.detail_word_say)?.setOnClickListener { voiceRecognizer.startListening(word.text) }
            list.addView(row)
        }
    }

    // Called from the recognizer's worker as well as from the main thread.
    override fun onSearch(word: String?) = runOnUiThread {
        // The block runs on the main thread through runOnUiThread, and a null word hides the line.
        findViewById<TextView>(R.id.detail_search)?.apply {
            visibility = if (word == null) View.GONE else View.VISIBLE
            text = getString(R.string.detail_search, word)
        }
    }

    /**
     * The view model ignores a word that is not in the loaded list.
     */
    override fun onResult(word: String, score: Float) = viewModel.saveRate(word, score)

    override fun onDone() {}

    override fun onDestroy() {
        // Frees the recognizer that onCreate set up.
        voiceRecognizer.release()
        super.onDestroy()
    }
}
