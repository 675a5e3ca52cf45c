package com.telritra.pronounce.data.repo

import android.content.Context
import com.telritra.core.repo.CommonPrefRepository
import com.telritra.core.ui.PrefsExtKt.saveData

/** This app's settings on top of the shared ones. */
class PreferenceRepository(context: Context) : CommonPrefRepository(context) {
    /** True once the first-run data is imported and extracted. */
    fun isInitialized(): Boolean = prefs.getBoolean("initialized", false)

    fun setInitialized(initialized: Boolean) = saveData(prefs) { it.putBoolean("initialized", initialized) }

    fun isDataMissing(): Boolean = !isInitialized()

    fun getNativeLanguage(): String? = prefs.getString("native_language", null)

    fun setNativeLanguage(language: String) = saveData(prefs) { it.putString("native_language", language) }

    /** The recognizer's sample rate, which the player uses for the user's recordings. */
    var sampleRate: Int
        get() = prefs.getInt("sample_rate", 16000)
        set(value) = saveData(prefs) { it.putInt("sample_rate", value) }
}
