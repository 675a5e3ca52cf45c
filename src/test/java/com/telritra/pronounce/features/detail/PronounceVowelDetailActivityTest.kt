/*
 * Drives the vowel detail screen with imported data and simulated recognizer results. openVowel
 * imports the bundled data and loads the vowel's words. It then starts the detail activity through
 * its startActivity helper from a plain activity and waits until the recognizer is ready and one
 * row per word is shown. say taps a row's speak button and waits for the listening indicator. hear
 * then pushes a hypothesis to the recognizer's listeners, and rate reads the stored rating back
 * from the DAO.
 */
package com.telritra.pronounce.features.detail

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.telritra.pronounce.R
import com.telritra.pronounce.waitFor
import com.telritra.pronounce.data.InitializeCallback
import com.telritra.pronounce.data.InitializerDataUseCase
import com.telritra.pronounce.data.db.PronounceDao
import com.telritra.pronounce.data.entities.PronouncePhrase
import com.telritra.pronounce.data.entities.SpellWord
import com.telritra.pronounce.engine.VoiceRecognizer
import com.telritra.pronounce.features.main.MainPronounceViewModel
import com.telritra.pronounce.features.practice.phrase.PhrasePracticeActivity
import com.telritra.pronounce.features.practice.word.PracticeType
import com.telritra.pronounce.features.practice.word.WordPracticeActivity
import edu.cmu.pocketsphinx.Hypothesis
import edu.cmu.pocketsphinx.SpeechRecognizer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PronounceVowelDetailActivityTest {
    private val vowelId = "short_vowel_1"
    /**
     * Lazy, so the DAO is looked up in the Koin context started for this test's application.
     */
    private val dao by lazy { GlobalContext.get().get<PronounceDao>() }
    private lateinit var words: List<SpellWord>
    private lateinit var activity: PronounceVowelDetailActivity

    @Before
    fun openVowel() {
        runBlocking {
            GlobalContext.get().get<InitializerDataUseCase>().initializeData(object : InitializeCallback {
                override fun onProgress(fileIndex: Int, numOfFile: Int, progress: Int) {}
            })
            words = dao.getSpellWordsByVowelId(vowelId)
        }
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        PronounceVowelDetailActivity.startActivity(launcher, vowelId)
        // The intent captured from the launcher's shadow carries the helper's extras, so the
        // detail screen starts as it would from a real launch.
        activity = Robolectric.buildActivity(PronounceVowelDetailActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        // The tests tap rows and feed the recognizer, so the recognizer must be initialised and
        // every word's row added before they run.
        waitFor { activity.voiceRecognizer.isInitialized && wordRows().childCount == words.size }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun sayingAWordKeepsItsRatingAndTellsTheMainScreen() {
        val mainViewModel = GlobalContext.get().get<MainPronounceViewModel>()
        val word = words[0].text
        say(0)
        hear(Hypothesis(word, -1800, 0)) // the score table gives 4 above -2000
        // The row shows the rating once the word and the vowel are saved and the broadcast is sent.
        waitFor { rateText(0) == "4/5" }
        assertEquals(4f, rate(word))
        val vowel = runBlocking { dao.getVowelById(vowelId) }!!
        // With one word at 4 and the rest unrated, the average is 4 divided by the word count; for
        // example, 5 words give 0.8.
        assertEquals(4f / words.size, vowel.averageRate, 0.001f)
        // Progress is 80 divided by the word count, rounded: 5 words give 16, and 3 words give
        // round(26.67) = 27.
        assertEquals(Math.round(80f / words.size), vowel.progress)
        // Without the broadcast the main screen would not reload on resume.
        mainViewModel.onResume()
        waitFor { mainViewModel.vowels.value != null }
    }

    @Test
    fun anotherWordRatesZeroAndSilenceRatesNothing() {
        val word = words[0].text
        say(0)
        hear(Hypothesis(word, -1000, 0))
        waitFor { rate(word) == 5f }
        say(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)) // nothing heard: timeout
        // After the timeout the listening indicator is hidden again.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.detail_search)!!.visibility)
        assertEquals(5f, rate(word))
        say(0)
        hear(Hypothesis("zzz", -1000, 0))
        waitFor { rate(word) == 0f }
    }

    @Test
    fun practiceButtonsStartTheirScreensWithTheVowelsWords() {
        // The vowel's input symbol must travel with every word-practice intent.
        val symbol = runBlocking { dao.getVowelById(vowelId) }!!.getInputChar()
        for ((id, type) in listOf(R.id.detail_writing to PracticeType.WRITING,
                R.id.detail_reading to PracticeType.READING, R.id.detail_listening to PracticeType.LISTENING)) {
            // Each practice button must start WordPracticeActivity with its own type, the vowel's
            // words as a JSON array and the symbol.
            activity.findViewById<View>(id)!!.performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(WordPracticeActivity::class.java.name, intent.component!!.className)
            assertEquals(type, intent.getSerializableExtra("KEY_PRACTICE_TYPE"))
            // The words are compared by text only, in the order the DAO returns them.
            assertEquals(words.map { it.text }, Gson().fromJson(intent.getStringExtra("vowels_data"), Array<SpellWord>::class.java).map { it.text })
            assertEquals(symbol, intent.getStringExtra("key_pronounce_symbol"))
        }
        // The phrases button starts the phrase screen with the vowel's phrases as JSON.
        activity.findViewById<View>(R.id.detail_phrases)!!.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PhrasePracticeActivity::class.java.name, intent.component!!.className)
        assertEquals(runBlocking { dao.getPhrasesByVowelId(vowelId) }.map { it.text },
                Gson().fromJson(intent.getStringExtra("KEY_PHRASE_DATA"), Array<PronouncePhrase>::class.java).map { it.text })
    }

    private fun wordRows() = activity.findViewById<LinearLayout>(R.id.detail_words)!!

    /**
     * Reads the rating text the row shows, such as "4/5".
     */
    private fun rateText(row: Int) = wordRows().getChildAt(row).findViewById<TextView>(R.id.detail_word_rate)!!.text.toString()

    private fun say(row: Int) {
        wordRows().getChildAt(row).findViewById<View>(R.id.detail_word_say)!!.performClick()
        waitFor { activity.findViewById<View>(R.id.detail_search)!!.visibility == View.VISIBLE }
    }

    // The pocketsphinx stand-in hears nothing; the test delivers what a decoder would report.
    private fun hear(hypothesis: Hypothesis) {
        // Reads the private recognizer field by name, so renaming that field breaks this helper.
        val recognizer = VoiceRecognizer::class.java.getDeclaredField("recognizer")
                .apply { isAccessible = true }.get(activity.voiceRecognizer) as SpeechRecognizer
        // Each listener gets the partial result first, then the final result, in the order a
        // decoder reports them.
        recognizer.listeners.forEach { it.onPartialResult(hypothesis); it.onResult(hypothesis) }
    }

    /**
     * Reads from the DAO rather than the screen, so it checks what was saved.
     */
    private fun rate(word: String) = runBlocking { dao.getSpellWordsByVowelId(vowelId) }.first { it.text == word }.rate
}
