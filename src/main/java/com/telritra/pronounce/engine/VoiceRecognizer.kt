/*
 * Listens for one target word at a time through a PocketSphinx SpeechRecognizer and rates how well
 * the user said it. init builds the recognizer asynchronously, registers the RecognitionListener
 * and starts a FileObserver on user_voices. startListening writes a one-word JSGF grammar and
 * starts a timed search. The listener's callbacks turn the best score into a 0..5 rating and then
 * clear isEngineActive, whose setter reports that the search ended and starts any word queued
 * meanwhile.
 */
package com.telritra.pronounce.engine

import android.content.Context
import android.os.FileObserver
import com.telritra.pronounce.data.repo.PreferenceRepository
import app.log.AppLog
import edu.cmu.pocketsphinx.Hypothesis
import edu.cmu.pocketsphinx.RecognitionListener
import edu.cmu.pocketsphinx.SpeechRecognizer
import java.io.File
import java.io.OutputStreamWriter
import kotlin.text.Charsets
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VoiceRecognizer (private val context: Context, private val prefRepo: PreferenceRepository){

    companion object

    private var recognizer: SpeechRecognizer? = null
    var voiceRecognizerListener: VoiceRecognizerListener? = null

    var isInitialized = false
         private set

    /**
     * Every callback that ends a search sets this to false, so the setter is the one place that
     * tells listeners the search stopped and hands off to a queued word.
     */
    private var isEngineActive = false
        set(value) {
            field = value
            if (!field) {
                voiceRecognizerListener?.onSearch(null)

                // Start the word that was requested while the engine was still busy
                if (pendingSearchingWord != null) {
                    // The queued word is started about 50 ms later in a coroutine and cleared only
                    // after startListening returns.
                    GlobalScope.launch {
                        delay(50)
                        startListening(pendingSearchingWord)
                        pendingSearchingWord = null
                    }
                }
            }
        }

    private var searchingWord: String? = null
    private var pendingSearchingWord: String? = null

    private val userInputFolder by lazy { File(context.filesDir, "user_voices") }

    // Renames each freshly written recording after the word being searched
    private val fileObserver by lazy {
        // Only CLOSE_WRITE events are watched, and path is a name relative to the watched folder,
        // so it is resolved against userInputFolder.
        object : FileObserver(File(context.filesDir, "user_voices").absolutePath, CLOSE_WRITE) {
            override fun onEvent(event: Int, path: String?) {
                AppLog.d("onEvent $event - $path")

                if (event == CLOSE_WRITE
                        && path != null
                        && searchingWord != null) {

                    val rawFile = File(userInputFolder, path)

                    if (rawFile.exists()) {
                        val storedFile = File(userInputFolder, "$searchingWord.raw")

                        // A recording already stored for the same word is removed first, so only
                        // the latest one per word is kept.
                        if (storedFile.exists())
                            storedFile.delete()

                        rawFile.renameTo(storedFile)
                    }
                }
            }
        }
    }

    private val listener = object : RecognitionListener {
        override fun onTimeout() {
            AppLog.d("onTimeout")
            isEngineActive = false
        }

        override fun onResult(hyp: Hypothesis?) {
            AppLog.d("onResult: ${hyp?.hypstr} - ${hyp?.bestScore} - ${hyp?.prob}")

            if (hyp != null &&
                    searchingWord != null) {

                // Map the recognizer's best score to a 0..5 rating
                val score = if (hyp.hypstr == searchingWord) {
                    // For example, a matching hypothesis with bestScore -1800 fails the -1500 test
                    // but passes -2000, giving 4; a hypothesis for any other text scores 0
                    // whatever its score.
                    when {
                        hyp.bestScore > -1500 -> 5f
                        hyp.bestScore > -2000 -> 4f
                        hyp.bestScore > -2500 -> 3f
                        hyp.bestScore > -3000 -> 2f
                        hyp.bestScore > -3500 -> 1f
                        else -> 0f
                    }
                } else 0f

                voiceRecognizerListener?.onResult(searchingWord!!, score)
            }

            // This runs even without a hypothesis or target word, so a queued word still gets
            // started.
            isEngineActive = false
        }

        override fun onError(e: Exception?) {
            AppLog.e(e)
            isEngineActive = false
        }

        override fun onBeginningOfSpeech() {
            AppLog.d("onBeginningOfSpeech")
        }

        override fun onPartialResult(hyp: Hypothesis?) {
            AppLog.d("onPartialResult: ${hyp?.hypstr} - ${hyp?.bestScore} - ${hyp?.prob}")
            // Any partial hypothesis stops the search, which makes the recognizer deliver onResult
            // as soon as something is heard.
            if (hyp != null) {
                recognizer?.stop()
            }
        }

        override fun onEndOfSpeech() {
            AppLog.d("onEndOfSpeech")
        }
    }

    /**
     * Overwrites searching.gram with one rule that lists the words as alternatives, so ["cat",
     * "dog"] gives "public <item> = cat | dog;". Nothing is written while recognizer is null.
     */
    private fun addGrammarSearch(searchWords: List<String>) {
        recognizer?.let {
            val outdir = File(context.filesDir, "recognizer-models")
            val jsgfFile = File(outdir, "searching.gram")

            OutputStreamWriter(jsgfFile.outputStream(), Charsets.UTF_8).use { writer->

                writer.write("#JSGF V1.0;")
                writer.append("\n\n")
                writer.append("grammar searching;")
                writer.append("\n\n")
                writer.append("public <item> = ")
                searchWords.forEachIndexed { index, word ->
                    writer.append(word)
                    writer.append(if (index < searchWords.size-1) " | " else ";")
                }

            }

            // The name "searching" must match the search name used by startListening.
            it.addGrammarSearch("searching", jsgfFile)
        }
    }

    fun init() {
        if (recognizer == null) {
            RecognizerInitTask(context) { recognizer, sampleRate ->
                this.recognizer = recognizer
                // A null sample rate from the init task falls back to 16000.
                prefRepo.sampleRate = sampleRate?.toInt() ?: 16000
                this.recognizer?.addListener(listener)

                fileObserver.startWatching()

                // The file observer starts even when no recognizer was built, but isInitialized
                // stays false in that case.
                isInitialized = recognizer != null
            }.execute()
        }
    }

    fun release() {
        fileObserver.stopWatching()
        recognizer?.stop()
        recognizer?.shutdown()
    }

    fun startListening(word: String?) {
        // Stopping the busy search makes its callback clear isEngineActive, and the setter then
        // launches the pending word.
        if (isEngineActive) {
            recognizer?.stop()
            pendingSearchingWord = word
        } else {
            searchingWord = word

            // A null word only clears searchingWord and starts nothing.
            if (word != null) {
                GlobalScope.launch {
                    try {
                        addGrammarSearch(listOf(word))
                        recognizer?.startListening("searching", 5000)
                        isEngineActive = true
                        voiceRecognizerListener?.onSearch(word)
                    }
                    catch (e: Exception) {
                        voiceRecognizerListener?.onSearch(null)
                        voiceRecognizerListener?.onDone()
                    }
                }

            }

        }
    }
}
