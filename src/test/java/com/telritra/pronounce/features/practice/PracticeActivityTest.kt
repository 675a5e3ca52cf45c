/*
 * Robolectric tests for the word and phrase practice screens on a 360×640 dp configuration. Each
 * test gets its launch intent by calling the screen's companion startActivity from a plain caller
 * activity and taking the intent Robolectric recorded, then builds the screen from that intent
 * with setup(). The tests cover the writing keyboard built from the vowel groups that
 * InitializerDataUseCase loads, the reading and listening layouts, and speech results reaching the
 * visible phrase page. They also cover the banner against an owned remove-ads purchase, banner
 * retry after a load error, and closing on empty or unreadable input.
 */
package com.telritra.pronounce.features.practice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.BillingClient
import com.telritra.core.ads.FbAdsView
import com.telritra.pronounce.R
import com.telritra.pronounce.waitFor
import com.telritra.pronounce.data.InitializeCallback
import com.telritra.pronounce.data.InitializerDataUseCase
import com.telritra.pronounce.data.entities.PronouncePhrase
import com.telritra.pronounce.data.entities.SpellWord
import com.telritra.pronounce.data.entities.VowelType
import com.telritra.pronounce.features.practice.phrase.PhrasePracticeActivity
import com.telritra.pronounce.features.practice.word.PracticeType
import com.telritra.pronounce.features.practice.word.WordPracticeActivity
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class PracticeActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A bare activity, set up once per test instance. It only serves as the context the companion
     * startActivity calls launch from, and its shadow records each intent.
     */
    private val caller by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @After
    fun tearDown() = stopKoin()

    /**
     * Records a word-practice launch and returns its intent. The fixed sound "iː" is what the
     * writing test expects after the type name in the screen title.
     */
    private fun wordIntent(type: PracticeType, words: List<SpellWord>): Intent {
        val launcher: WordPracticeActivity.Companion = WordPracticeActivity.Companion
        launcher.startActivity(caller, type, words, "iː")
        // Robolectric starts nothing here. nextStartedActivity takes the recorded intent off the
        // queue, so each helper call returns the intent of its own start.
        return shadowOf(caller).nextStartedActivity
    }

    private fun phraseIntent(phrases: List<PronouncePhrase>): Intent {
        PhrasePracticeActivity.Companion.startActivity(caller, phrases)
        return shadowOf(caller).nextStartedActivity
    }

    /**
     * setup() drives the activity through create, start, resume and visible, so its views exist
     * before the test reads them.
     */
    private fun <T : Activity> launch(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** The views of the page on screen (the only resumed page). */
    private fun page(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.single { it.isResumed }.requireView()

    /**
     * Keys that are not Buttons count as the delete key, so the expected rows name it "DEL".
     */
    private fun label(key: View) = (key as? Button)?.text?.toString() ?: "DEL"

    @Test
    fun writingTypesWithIpaKeyboardBuiltFromVowels() {
        // Loads the vowel data synchronously and ignores progress. The result is a list of
        // (VowelType, vowels) pairs in keyboard row order.
        val groups = runBlocking {
            GlobalContext.get().get<InitializerDataUseCase>().initializeData(object : InitializeCallback {
                override fun onProgress(fileIndex: Int, numOfFile: Int, progress: Int) {}
            })
        }
        // The first long vowel's input character is the word's whole US pronunciation, so pressing
        // that one key is a correct answer.
        val longVowel = groups.first { it.first == VowelType.LONG_VOWEL }.second.first().getInputChar()
        val activity = launch(WordPracticeActivity::class.java,
            wordIntent(PracticeType.WRITING, listOf(SpellWord("see", usPronounce = longVowel))))
        assertEquals("Writing  iː", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        val keyboard = activity.findViewById<LinearLayout>(R.id.keyboard)
        // The keyboard gets its rows after launch, so the test waits until one exists.
        waitFor { keyboard.childCount > 0 }
        val rows = (0 until keyboard.childCount).map { keyboard.getChildAt(it) as LinearLayout }
        // Expected layout: one row per vowel group in order, with each key labelled by a vowel's
        // input character. Only the long-vowel row ends with ".", "'" and the delete key.
        assertEquals(groups.map { (type, vowels) ->
            vowels.map { it.getInputChar() } + if (type == VowelType.LONG_VOWEL) listOf(".", "'", "DEL") else emptyList()
        }, rows.map { row -> (0 until row.childCount).map { label(row.getChildAt(it)) } })

        val page = page(activity)
        val answer = page.findViewById<EditText>(R.id.et_word_answer)
        answer.requestFocus()
        // Keys are indexed by label for clicking; a repeated label keeps only the last key.
        val keys = rows.flatMap { row -> (0 until row.childCount).map { row.getChildAt(it) } }.associateBy { label(it) }
        // "." then DEL is expected to leave the field empty, so after the vowel key the answer
        // equals the pronunciation and is judged right. Adding "'" then makes it wrong.
        keys.getValue(".").performClick()
        keys.getValue("DEL").performClick()
        keys.getValue(longVowel).performClick()
        page.findViewById<View>(R.id.btn_word_check).performClick()
        val result = page.findViewById<TextView>(R.id.tv_word_result)
        assertEquals(activity.getString(R.string.practice_answer_right), result.text.toString())
        keys.getValue("'").performClick()
        page.findViewById<View>(R.id.btn_word_check).performClick()
        assertEquals(activity.getString(R.string.practice_answer_wrong), result.text.toString())
    }

    @Test
    fun readingAndListeningPutTheRightValueFirst() {
        val words = listOf(SpellWord("see", usPronounce = "siː"))
        val reading = page(launch(WordPracticeActivity::class.java, wordIntent(PracticeType.READING, words)))
        assertEquals("siː", reading.findViewById<TextView>(R.id.tv_word_first).text.toString())
        assertTrue(reading.findViewById<EditText>(R.id.et_word_answer).showSoftInputOnFocus)

        val activity = launch(WordPracticeActivity::class.java, wordIntent(PracticeType.LISTENING, words))
        val listening = page(activity)
        assertEquals(View.GONE, listening.findViewById<View>(R.id.tv_word_first).visibility)
        var player: ShadowMediaPlayer? = null
        // Any data source gets default media info, so the shadow player accepts the file
        // unregistered. The create listener captures the shadow of the player that play makes.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
        listening.findViewById<View>(R.id.btn_word_play).performClick()
        // The recording is taken from app files, named after the word: "see" gives
        // pronounce-us/see.wav. The !! fails the test if no player was created.
        assertEquals(DataSource.toDataSource(File(activity.filesDir, "pronounce-us/see.wav").absolutePath), player!!.dataSource)
    }

    @Test
    fun speechResultReachesThePageOnScreen() {
        val activity = launch(PhrasePracticeActivity::class.java,
            phraseIntent(listOf(PronouncePhrase("Hello, world!"), PronouncePhrase("Good morning."))))
        // Moving to the second phrase and idling the main looper makes that page the only resumed
        // one, which page() requires.
        activity.findViewById<ViewPager>(R.id.vp_phrase_practice).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.btn_input_voice).performClick()
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        val page = page(activity)
        val phrase = page.findViewById<TextView>(R.id.tv_phrase_text).text.toString()
        val result = page.findViewById<TextView>(R.id.tv_phrase_result)
        // Delivers the text as the only recognition candidate.
        fun hear(text: String) = recognizer.triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text))
        })

        // Uppercases the phrase and keeps only letters and spaces, so "Good morning." becomes
        // "GOOD MORNING". The test expects this still to match and to be shown verbatim as heard.
        val spoken = phrase.uppercase().filter { it.isLetter() || it == ' ' }
        hear(spoken)
        assertEquals(spoken, page.findViewById<TextView>(R.id.tv_phrase_heard).text.toString())
        assertEquals(activity.getString(R.string.practice_phrase_match), result.text.toString())
        hear("something else")
        assertEquals(activity.getString(R.string.practice_phrase_mismatch), result.text.toString())

        // A level of 10 is expected to size the level view at its maximum width.
        recognizer.triggerOnRmsChanged(10f)
        assertEquals(activity.resources.getDimensionPixelSize(R.dimen.voice_input_max_size),
            activity.findViewById<View>(R.id.view_voice_rms).layoutParams.width)
    }

    /**
     * Builds the screen, runs posted main-looper work such as billing setup and ad callbacks, and
     * destroys it. It then reports whether the banner holder is visible with exactly one child.
     */
    private fun <T : Activity> bannerShown(type: Class<T>, intent: Intent): Boolean {
        val controller = Robolectric.buildActivity(type, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val ads = controller.get().findViewById<FbAdsView>(R.id.ads_view)
        controller.destroy()
        return ads.visibility == View.VISIBLE && ads.childCount == 1
    }

    @Test
    fun bannerShowsUnlessPremium() {
        val words = listOf(SpellWord("see", usPronounce = "siː"))
        fun screens() = listOf(bannerShown(WordPracticeActivity::class.java, wordIntent(PracticeType.READING, words)),
            bannerShown(PhrasePracticeActivity::class.java, phraseIntent(listOf(PronouncePhrase("Hi")))))
        assertEquals(listOf(true, true), screens())
        BillingClient.addOwnedPurchaseForTest(app.getString(R.string.remove_ads_sku))
        try {
            screens() // the purchase is read as these open, and saved as the premium flag
            assertEquals(listOf(false, false), screens())
        } finally {
            // The owned list is static in BillingClient. It is cleared even when an assertion
            // fails, so it cannot reach later tests.
            BillingClient.clearOwnedPurchasesForTest()
        }
    }

    @Test
    fun hiddenBannerStaysHiddenAndShownAgainRetries() {
        val intent = wordIntent(PracticeType.READING, listOf(SpellWord("see", usPronounce = "siː")))
        val controller = Robolectric.buildActivity(WordPracticeActivity::class.java, intent).setup()
        val looper = shadowOf(Looper.getMainLooper())
        val ads = controller.get().findViewById<FbAdsView>(R.id.ads_view)
        ads.shouldShowAds(true)
        ads.shouldShowAds(false) // hidden while that load is in flight
        // The load posted before the hide runs now and must not show the banner again.
        looper.idle()
        assertEquals(View.GONE, ads.visibility)
        ads.shouldShowAds(true)
        looper.idle()
        val first = ads.getChildAt(0) as ViewGroup
        ads.onAdLoadError("Admob Error 2")
        // Advancing 40 s of looper time lets the delayed retry after the error run. The retry is
        // expected to put a new banner view in place.
        looper.idleFor(Duration.ofSeconds(40))
        assertTrue(ads.visibility == View.VISIBLE && ads.getChildAt(0) !== first)
        // In the test AdView, destroy removes its box, so no children means destroy was called.
        assertEquals(0, first.childCount) // the replaced banner was destroyed
        controller.destroy()
    }

    @Test
    fun emptyOrMissingListClosesTheScreen() {
        // Each case must finish the activity during setup: an empty word list, no extras at all,
        // an empty phrase list, or a String where the list belongs.
        val empty = wordIntent(PracticeType.WRITING, emptyList())
        assertTrue(launch(WordPracticeActivity::class.java, empty).isFinishing)
        assertTrue(launch(WordPracticeActivity::class.java, Intent(app, WordPracticeActivity::class.java)).isFinishing)
        assertTrue(launch(PhrasePracticeActivity::class.java, phraseIntent(emptyList())).isFinishing)
        val broken = Intent(app, PhrasePracticeActivity::class.java).putExtra("KEY_PHRASE_DATA", "not a list")
        assertTrue(launch(PhrasePracticeActivity::class.java, broken).isFinishing)
    }
}
