/*
 * Tests the first-start import of bundled data and checks that a repeated start keeps user data
 * and re-imports nothing. Each test runs InitializerDataUseCase through initialize, which also
 * collects the file indexes passed to onProgress. The results are then read back through the
 * PronounceDao from the Koin context.
 */
package com.telritra.pronounce.data

import com.telritra.pronounce.data.db.PronounceDao
import com.telritra.pronounce.data.entities.VowelType.DIPHTHONG
import com.telritra.pronounce.data.entities.VowelType.LONG_VOWEL
import com.telritra.pronounce.data.entities.VowelType.SHORT_VOWEL
import com.telritra.pronounce.data.entities.VowelType.VOICED_CONSONANT
import com.telritra.pronounce.data.entities.VowelType.VOICELESS_CONSONANT
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InitializerDataUseCaseTest {
    /**
     * These are getters rather than stored values, so each access reads the current Koin context
     * and application.
     */
    private val koin get() = GlobalContext.get()
    private val dao get() = koin.get<PronounceDao>()
    private val files get() = RuntimeEnvironment.getApplication().filesDir

    @After
    fun tearDown() = stopKoin()

    /** Runs the use case; returns the groups and the steps it reported. */
    private fun initialize() = runBlocking {
        // A set, so many progress calls for one file count once; the pair's second element holds
        // the file indexes reported.
        val steps = mutableSetOf<Int>()
        koin.get<InitializerDataUseCase>().initializeData(object : InitializeCallback {
            override fun onProgress(fileIndex: Int, numOfFile: Int, progress: Int) {
                steps += fileIndex
            }
        }) to steps
    }

    @Test
    fun firstRunImportsAndGroupsSecondRunImportsNothing() = runBlocking {
        val (groups, steps) = initialize()
        // On a first run four files are processed, reported with indexes 1 to 4.
        assertEquals(setOf(1, 2, 3, 4), steps)
        // Groups come back in this fixed order, keyed by vowel type.
        assertEquals(listOf(SHORT_VOWEL, LONG_VOWEL, DIPHTHONG, VOICELESS_CONSONANT, VOICED_CONSONANT),
            groups.map { it.first })
        // groups[1] is the long-vowel group; sorting makes the check independent of the order the
        // DAO returns.
        assertEquals(listOf("long_vowel_1", "long_vowel_2"), groups[1].second.map { it.vowelId }.sorted())
        assertEquals(setOf("see", "sheep"), dao.getSpellWordsByVowelId("long_vowel_1").map { it.text }.toSet())
        // Each imported phrase keeps its type: the two short phrases have 0 and the sentence has
        // 1.
        assertEquals(mapOf("green tea" to 0, "see me" to 0, "We keep three sheep." to 1),
            dao.getPhrasesByVowelId("long_vowel_1").associate { it.text to it.type })
        // The recognizer dictionary is extracted, and the tmp working folder is removed once the
        // import ends.
        assertTrue(File(files, "recognizer-models/cmudict-en-us.dict").isFile)
        assertFalse(File(files, "tmp").exists())

        val wav = File(files, "pronounce-us/sheep.wav")
        // One extracted sound file is deleted to show that the second run re-extracts nothing: no
        // steps are reported and the file stays missing.
        assertTrue(wav.delete())
        val (again, stepsAgain) = initialize()
        assertEquals(emptySet<Int>(), stepsAgain)
        assertFalse(wav.exists())
        assertEquals(groups.map { it.first }, again.map { it.first })
    }

    @Test
    fun ratingsSurviveUpdatesAndTheNextStart() = runBlocking {
        initialize()
        val word = dao.getSpellWordsByVowelId("long_vowel_1").first { it.text == "sheep" }
        // apply changes the loaded entity in place, and updateSpellWord then writes it back.
        dao.updateSpellWord(word.apply { rate = 4f })
        dao.updateVowel(dao.getVowelById("long_vowel_1")!!.apply { progress = 50; averageRate = 4f })

        initialize()
        val read = dao.getSpellWordsByVowelId("long_vowel_1").first { it.text == "sheep" }
        assertEquals(4f, read.rate)
        assertEquals(listOf("The sheep eat grass."), read.examples)
        val vowel = dao.getVowelById("long_vowel_1")!!
        assertEquals(50, vowel.progress)
        assertEquals(4f, vowel.averageRate)
        assertEquals(LONG_VOWEL, vowel.vowelType)
    }
}
