/*
 * Plays one reference recording at a time. Each speak releases the previous player, then builds a
 * new one for the word's file, prepares it synchronously and starts it. A failure is logged, and
 * the new player stays silent.
 */
package com.telritra.pronounce.engine

import android.media.MediaPlayer
import app.log.AppLog
import com.telritra.pronounce.data.repo.PreferenceRepository
import java.io.File

/** Plays a word's reference recording `<word>.wav` from the extracted `pronounce-us` folder. */
class VoicePlayer(
    private val pronounceUsFolder: File,
    userVoicesFolder: File,
    prefRepo: PreferenceRepository
) {
    private var player: MediaPlayer? = null

    fun speak(word: String) {
        player?.release()
        player = MediaPlayer().apply {
            try {
                setDataSource(File(pronounceUsFolder, "$word.wav").absolutePath)
                prepare()
                start()
            } catch (e: Exception) {
                AppLog.e(e)
            }
        }
    }
}
