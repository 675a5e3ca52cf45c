/*
 * Robolectric tests for the pronunciation settings screen, whose RecyclerView rows are read by
 * position: theme, language, rate, share, feedback and version. Each test launches the screen,
 * clicks a row and idles the main looper so posted work runs. It then checks what was saved
 * through the PreferenceRepository from Koin, or which intent was started. Billing state comes
 * from BillingClient's static owned list; both it and Koin are reset after every test.
 */
package com.telritra.pronounce.features.setting

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.telritra.core.model.ThemeMode
import com.telritra.pronounce.R
import com.telritra.pronounce.data.repo.PreferenceRepository
import java.io.File
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class PronounceSettingActivityTest {
    /**
     * Looked up on each use, so it resolves from the Koin context current in that test.
     */
    private val prefs get() = GlobalContext.get().get<PreferenceRepository>()

    @After
    fun tearDown() {
        BillingClient.clearOwnedPurchasesForTest()
        stopKoin()
    }

    private fun launch() = Robolectric.buildActivity(PronounceSettingActivity::class.java).setup()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles first so pending adapter updates are bound. The !! fails if that position has no
     * laid-out holder.
     */
    private fun row(activity: Activity, position: Int): View {
        idle()
        return activity.findViewById<RecyclerView>(R.id.rcv_pronounce_settings).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Reads the theme's isLightTheme attribute; nonzero data means light.
     */
    private fun isLight(activity: Activity) =
        TypedValue().also { activity.theme.resolveAttribute(R.attr.isLightTheme, it, true) }.data != 0

    @Test
    fun darkChoiceIsSavedAndRecreatesTheScreenDark() {
        val controller = launch()
        val light = controller.get()
        assertTrue(isLight(light))
        row(light, 0).findViewById<View>(R.id.rb_dark).performClick()
        idle()
        assertEquals(ThemeMode.DARK, prefs.getThemeMode())
        // Picking dark recreates the activity, so the controller then holds a new instance, which
        // must be dark.
        assertNotSame(light, controller.get())
        assertFalse(isLight(controller.get()))
    }

    @Test
    fun autoFollowsTheSystemNightMode() {
        val controller = launch()
        val day = controller.get()
        row(day, 0).findViewById<View>(R.id.rb_auto).performClick()
        idle()
        assertEquals(ThemeMode.AUTO, prefs.getThemeMode())
        // Choosing auto while the system is in day mode keeps the same instance and a light theme.
        assertSame(day, controller.get())
        assertTrue(isLight(day))

        // Adds night to the current qualifiers, so a fresh launch follows it and is dark.
        RuntimeEnvironment.setQualifiers("+night")
        assertFalse(isLight(launch().get()))
    }

    @Test
    fun pickedLanguageIsSavedAndShownInItsRow() {
        // Points the language list and translation lookups at local files, with "{lang}" left in
        // the path as written.
        GlobalContext.get().setProperty("languagesUrl", "file:" + File("stubs/remote/languages.json").absolutePath)
        GlobalContext.get().setProperty("translationUrl", "file:" + File("stubs/remote/translations/{lang}.json").absolutePath)
        val activity = launch().get()
        // One 30 s deadline covers both waits below.
        val end = System.currentTimeMillis() + 30_000
        while (ShadowAlertDialog.getLatestAlertDialog() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            // Clicks the language row every 20 ms until a dialog exists or the deadline passes.
            row(activity, 1).performClick()
        }
        // The third item is expected to be French (France). Its display name follows the default
        // locale.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2)
        val name = Locale("fr", "FR").displayName
        while (row(activity, 1).findViewById<TextView>(R.id.tv_setting_sub_title).text != name && System.currentTimeMillis() < end) {
            Thread.sleep(20)
        }
        assertEquals(name, row(activity, 1).findViewById<TextView>(R.id.tv_setting_sub_title).text)
        assertEquals("fr-FR", prefs.getNativeLanguage())
    }

    @Test
    fun rowsRateShareFeedbackAndVersion() {
        val activity = launch().get()
        row(activity, 2).performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.telritra.pronounce", store.dataString)
        assertTrue(prefs.isRated())

        row(activity, 3).performClick()
        // Share and feedback are expected to open a chooser, so the intent they send is its
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        row(activity, 4).performClick()
        assertEquals("mailto:", shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)
        assertEquals("1.0.6", row(activity, 5).findViewById<TextView>(R.id.tv_setting_sub_title).text)
    }

    @Test
    fun unpaidTurnsThePremiumFlagOff() {
        prefs.setPremium(true)
        // With nothing owned, the posted billing setup is expected to clear the premium flag set
        // earlier.
        launch()
        idle()
        assertFalse(prefs.isPremium())
    }

    @Test
    fun ownedRemoveAdsPurchaseIsAcknowledgedAndTurnsThePremiumFlagOn() {
        val app = RuntimeEnvironment.getApplication()
        BillingClient.addOwnedPurchaseForTest(app.getString(R.string.remove_ads_sku))
        launch()
        idle()
        assertTrue(prefs.isPremium())
        // Exactly one purchase is owned here, and the screen must have acknowledged it.
        assertTrue(BillingClient.newBuilder(app).build().queryPurchases(BillingClient.SkuType.INAPP).purchasesList.single().isAcknowledged)
    }
}
