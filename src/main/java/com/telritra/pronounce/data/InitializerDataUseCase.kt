/*
 * Prepares the pronunciation data on first run and returns all stored vowels grouped by type. On
 * the IO dispatcher it opens the database and, only while the preference flag is unset, imports
 * vowels from a JSON file in a RAR asset unpacked with a password from the Koin property "pw". It
 * then unpacks three more RAR assets into filesDir, deletes the tmp folder and sets the flag, so
 * later calls only read. Progress goes to InitializeCallback as a step out of 4 plus a value: step
 * 1 is the vowel import, and steps 2 to 4 are the assets.
 */
package com.telritra.pronounce.data

import android.content.Context
import com.github.junrar.UnrarCallback
import com.github.junrar.volume.Volume
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.telritra.core.ui.ContextExtKt.copyAsset
import com.telritra.core.utils.ArchiveUtils
import com.telritra.pronounce.data.repo.PreferenceRepository
import com.telritra.pronounce.data.db.PronounceDao
import com.telritra.pronounce.data.db.PronounceDb
import com.telritra.pronounce.data.VowelGroupsKt.group
import com.telritra.pronounce.data.entities.PronounceVowel
import com.telritra.pronounce.data.entities.VowelType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

class InitializerDataUseCase(
    private val context: Context,
    private val prefRepo: PreferenceRepository
) {
    suspend fun initializeData(callback: InitializeCallback): List<Pair<VowelType, List<PronounceVowel>>> {
        return withContext(Dispatchers.IO) {
            PronounceDb.initDb(context)
            val pronounceDao = PronounceDb.database.pronounceDao()
            // The flag is set only after every step has finished, so if any step throws, the next
            // call runs the whole import again.
            if (!prefRepo.isInitialized()) {
                extractAndImportData(pronounceDao, callback)
                extractAssets("source.rar", callback, 2)
                extractAssets("recognizer-models.rar", callback, 3)
                extractAssets("pronounce-us.rar", callback, 4)
                val tempDir = File(context.filesDir, "tmp")
                // This removes the copied archives and the extracted JSON once they have been
                // consumed.
                tempDir.deleteRecursively()
                prefRepo.setInitialized(true)
            }
            group(pronounceDao.getAllVowels())
        }
    }

    /**
     * fileIndex is the progress step reported for this archive.
     */
    private fun extractAssets(assetName: String, callback: InitializeCallback, fileIndex: Int) {
        copyAsset(context, assetName, "tmp", assetName)
        val sourceRar = File(context.filesDir, "tmp/${assetName}")
        ArchiveUtils.extract(sourceRar, context.filesDir, AssetExtractCallback(callback, fileIndex))
    }

    private class VowelExtractCallback(private val callback: InitializeCallback) :
        UnrarCallback {

        override fun volumeProgressChanged(current: Long, total: Long) {
            // This scales volume progress into 0 to 56 for step 1; for example, 50 of 100 gives
            // 28. The import loop reports the values after that.
            callback.onProgress(1, 4, (current * 56 / total).toInt())
        }

        override fun isNextVolumeReady(nextVolume: Volume?): Boolean {
            // Returning false offers no following volume, so each archive is read as a single
            // volume.
            return false
        }

    }

    private class AssetExtractCallback(
        private val callback: InitializeCallback,
        private val runningPosition: Int
    ) : UnrarCallback {

        override fun volumeProgressChanged(current: Long, total: Long) {
            // This reports whole percent; for example, 3 of 4 gives 75.
            callback.onProgress(runningPosition, 4, (current * 100 / total).toInt())
        }

        override fun isNextVolumeReady(nextVolume: Volume?): Boolean {
            return false
        }

    }

    private suspend fun extractAndImportData(

        pronounceDao: PronounceDao, callback: InitializeCallback
    ) {
        copyAsset(context, "pronounce_vowels.rar", "tmp", "pronounce_vowels.rar")
        val targetFolder = File(context.filesDir, "tmp")
        ArchiveUtils.extract(
            sourceRar = File(context.filesDir, "tmp/pronounce_vowels.rar"),
            targetDirPath = targetFolder,
            callback = VowelExtractCallback(callback),
            password = GlobalContext.get().getProperty<String>("pw")
        )
        val jsonFile = File(targetFolder, "pronounce_vowels.json")
        val jsonData = jsonFile.readText()
        val gson = Gson()
        var vowels: List<PronounceVowel>? = null
        try {
            // If the JSON is malformed, vowels stays null and nothing is inserted.
            vowels = gson.fromJson(jsonData, PronounceVowelListType().type)
        } catch (e: JsonParseException) {
        }
        if (vowels != null) {
            vowels.forEach {
                // The vowel type is the part of vowelId before the last underscore; for example,
                // "long_vowel_3" gives "long_vowel".
                val type = it.vowelId.lastIndexOf("_")
                // The cast makes Kotlin take Companion as the Java field, not the nested class.
                it.vowelType = (VowelType.Companion as VowelType.Companion).fromString(it.vowelId.substring(0, type))
            }
            pronounceDao.insertVowels(vowels)
            // This runs only after insertVowels has stored every vowel, so each vowel's spell
            // words and phrases are added after their parent.
            vowels.forEachIndexed { index, vowel ->
                pronounceDao.insertSpellWords(vowel.spell)
                pronounceDao.insertPhrases(vowel.phrases)
                val sentences = vowel.sentences.map {
                    // Type 1 marks sentences so they can be told apart from phrases in the same
                    // table.
                    it.type = 1
                    it
                }
                pronounceDao.insertPhrases(sentences)
                // Progress continues from 56, one step per vowel; the vowel at index 10 reports
                // 66.
                callback.onProgress(1, 4, index + 56)
            }
        }
    }


    /**
     * This subclass keeps the generic List<PronounceVowel> type at runtime, so Gson builds
     * PronounceVowel elements.
     */
    class PronounceVowelListType : TypeToken<List<PronounceVowel>>() {
        //use for JSON DATA CONVERTER
    }

}
