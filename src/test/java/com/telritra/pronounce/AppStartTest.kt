/*
 * Checks that starting the application brings up Koin with the app's dependencies and that the
 * launcher activity fills its vowel list. Each listed type must resolve from the global Koin
 * context, and the two preference types must resolve to one shared instance. The test also
 * requires the manifest's launcher entry to be MainPronounceActivity. stopKoin after each test
 * clears the global context so the next application start can create its own.
 */
package com.telritra.pronounce

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.telritra.core.repo.CommonPrefRepository
import com.telritra.core.repo.OurAppRepository
import com.telritra.pronounce.data.InitializerDataUseCase
import com.telritra.pronounce.data.db.PronounceDao
import com.telritra.pronounce.data.repo.PreferenceRepository
import com.telritra.pronounce.data.repo.TranslationRepository
import com.telritra.pronounce.engine.VoicePlayer
import com.telritra.pronounce.engine.VoiceRecognizer
import com.telritra.pronounce.features.detail.PronounceVowelDetailViewModel
import com.telritra.pronounce.features.main.MainPronounceActivity
import com.telritra.pronounce.features.main.MainPronounceViewModel
import com.telritra.pronounce.features.practice.word.WordPracticeViewModel
import com.telritra.pronounce.features.setting.PronounceSettingViewModel
import kotlin.reflect.KClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun applicationStartsKoinAndLauncherShowsBundledVowels() {
        val app = RuntimeEnvironment.getApplication()
        // the application class from the manifest (its class file carries Kotlin metadata that hides it)
        assertEquals("com.telritra.pronounce.PronunciationApplication", app.javaClass.name)
        val koin = GlobalContext.get()
        // No qualifier and no parameters; the unchecked cast lets a list of mixed KClass values go
        // through one get call.
        listOf(InitializerDataUseCase::class, PronounceDao::class, VoicePlayer::class, TranslationRepository::class,
            OurAppRepository::class, VoiceRecognizer::class, MainPronounceViewModel::class,
            PronounceVowelDetailViewModel::class, WordPracticeViewModel::class, PronounceSettingViewModel::class)
            .forEach { assertNotNull(koin.get(it as KClass<Any>, null, null)) }
        // One object is bound under both types, so preferences written through either repository
        // are seen by the other.
        assertSame(koin.get<PreferenceRepository>(), koin.get<CommonPrefRepository>())

        // The MAIN/LAUNCHER intent is limited to this package, so only this app's manifest entries
        // can match.
        val launcher = app.packageManager.resolveActivity(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0)
        assertEquals(MainPronounceActivity::class.java.name, launcher!!.activityInfo.name)
        val activity = Robolectric.buildActivity(MainPronounceActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rcv_main_vowels)
        // The list fills asynchronously; waitFor pumps the main looper until at least one row
        // arrives or 30 s pass.
        waitFor { list.adapter!!.itemCount > 0 }
    }
}
