/*
 * Tests the main vowel list screen. It covers header order, opening a vowel, the first-start
 * language choice and the promoted-app row. Remote sources are switched per test by setting Koin
 * properties to local file URLs before launch, and without the apps property no promoted row
 * appears. rows binds each adapter position to a new view holder, so every row can be inspected,
 * not only those laid out.
 */
package com.telritra.pronounce.features.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.telritra.pronounce.R
import com.telritra.pronounce.waitFor
import com.telritra.pronounce.data.db.PronounceDao
import com.telritra.pronounce.data.repo.PreferenceRepository
import com.telritra.pronounce.data.repo.TranslationRepository
import com.telritra.pronounce.features.detail.PronounceVowelDetailActivity
import java.io.File
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

@RunWith(RobolectricTestRunner::class)
class MainPronounceActivityTest {
    private val koin get() = GlobalContext.get()

    @After
    fun tearDown() = stopKoin()

    /**
     * Builds a file: URL to a JSON file under stubs/remote, which the app reads like a remote
     * address.
     */
    private fun stub(path: String) = "file:" + File("stubs/remote/$path").absolutePath

    private fun launch() = Robolectric.buildActivity(MainPronounceActivity::class.java).setup().get()

    /**
     * Gives background work about 400 ms, pumping the main looper every 20 ms, before a check that
     * something did not appear.
     */
    private fun settle() = repeat(20) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

    /** Every row of the main list, each bound to a fresh view. */
    private fun rows(activity: MainPronounceActivity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.rcv_main_vowels)
        val adapter = list.adapter!!
        return (0 until adapter.itemCount).map {
            // Creating and binding holders directly bypasses layout, so rows off screen are
            // included.
            adapter.createViewHolder(list, adapter.getItemViewType(it)).apply { adapter.bindViewHolder(this, it) }.itemView
        }
    }

    private fun ourAppName(row: View?) = row?.findViewById<TextView>(R.id.tv_app_name)?.text?.toString()

    @Test
    fun firstStartListsGroupsInOrderAndVowelOpensDetail() {
        val activity = launch()
        waitFor { rows(activity).isNotEmpty() }
        val rows = rows(activity)
        // Headers are the rows whose view is a plain TextView; vowel rows use other views.
        val headers = rows.filterIsInstance<TextView>().map { it.text.toString() }
        val order = listOf(R.string.main_short_vowels, R.string.main_long_vowels, R.string.main_diphthongs,
            R.string.main_voiceless_consonants, R.string.main_voiced_consonants, R.string.main_other_consonants)
            .map { activity.getString(it) }
        assertTrue(headers.size > 2)
        // The headers present must keep the fixed order, with absent groups skipped.
        assertEquals(order.filter { it in headers }, headers)

        // The first non-header row is a vowel, and tapping it must start the detail activity.
        rows.first { it !is TextView }.performClick()
        assertEquals(PronounceVowelDetailActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun firstStartOffersLanguagesAndAppliesTheChoice() {
        koin.setProperty("languagesUrl", stub("languages.json"))
        koin.setProperty("translationUrl", stub("translations/{lang}.json"))
        launch()
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        // Item 1 of the offered list must be the display name of locale vi.
        assertEquals(Locale("vi").displayName, dialog.items[1].toString())
        dialog.clickOnItem(1)

        // The choice is saved as its language code, and each vowel named in that translation file
        // gets its text as descTranslate.
        waitFor { koin.get<PreferenceRepository>().getNativeLanguage() == "vi" }
        val texts = Gson().fromJson(File("stubs/remote/translations/vi.json").readText(), Map::class.java)
        val vowels = runBlocking { koin.get<PronounceDao>().getAllVowels() }.filter { it.vowelId in texts }
        assertTrue(vowels.isNotEmpty())
        vowels.forEach { assertEquals(texts[it.vowelId], it.descTranslate) }
        // a language that is not offered fails
        assertThrows(IllegalArgumentException::class.java) {
            runBlocking { koin.get<TranslationRepository>().switchLanguage("de") }
        }
    }

    @Test
    fun ourAppRowOnlyWithAddressOpensStoreAndStaysHidden() {
        var activity = launch()
        waitFor { rows(activity).isNotEmpty() }
        settle()
        // Without the ourAppsUrl property, row 0 has no app name, so no promoted row is shown.
        assertEquals(null, ourAppName(rows(activity)[0]))

        koin.setProperty("ourAppsUrl", stub("our-apps.json"))
        activity = launch()
        waitFor { ourAppName(rows(activity).firstOrNull()) != null }
        val row = rows(activity)[0]
        // this app itself is never offered
        assertEquals("Word Trainer", ourAppName(row))
        row.performClick()
        // Tapping the row opens the store page for that app's package.
        assertEquals("market://details?id=com.telritra.wordtrainer", shadowOf(activity).nextStartedActivity.dataString)

        // Closing removes the row at once, and it must stay hidden after a relaunch.
        row.findViewById<View>(R.id.btn_close).performClick()
        waitFor { ourAppName(rows(activity)[0]) == null }
        activity = launch()
        waitFor { rows(activity).isNotEmpty() }
        settle()
        // After a relaunch no row at any position shows an app name.
        assertFalse(rows(activity).any { ourAppName(it) != null })
    }
}
