package com.telritra.pronounce.engine

import android.content.Context
import android.os.AsyncTask
import app.log.AppLog
import edu.cmu.pocketsphinx.SpeechRecognizer
import edu.cmu.pocketsphinx.SpeechRecognizerSetup
import java.io.File

/**
 * Sets up the pocketsphinx recognizer from the extracted `recognizer-models` folder off the main
 * thread and hands back the recognizer and its sample rate, or nulls when it fails. Raw recordings
 * go to `user_voices`.
 */
class RecognizerInitTask(
    context: Context,
    private val callback: (SpeechRecognizer?, Float?) -> Unit
) : AsyncTask<Void, Void, SpeechRecognizer?>() {

    private val filesDir = context.filesDir

    override fun doInBackground(vararg params: Void?): SpeechRecognizer? = try {
        val modelsDir = File(filesDir, "recognizer-models")
        SpeechRecognizerSetup.defaultSetup()
            .setAcousticModel(File(modelsDir, "en-us-ptm"))
            .setDictionary(File(modelsDir, "cmudict-en-us.dict"))
            .setRawLogDir(File(filesDir, "user_voices"))
            .recognizer
    } catch (e: Exception) {
        AppLog.e(e)
        null
    }

    override fun onPostExecute(result: SpeechRecognizer?) {
        callback(result, result?.decoder?.config?.getFloat("-samprate")?.toFloat())
    }
}
