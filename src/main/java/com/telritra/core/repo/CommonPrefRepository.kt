/*
 * Stores the settings shared by all apps in the private "app_preferences" file, each under its own
 * key. Reads fall back to defaults, and writes go through saveData. Subclasses reach the same file
 * through the protected prefs.
 */
package com.telritra.core.repo

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import com.telritra.core.model.ThemeMode
import com.telritra.core.ui.PrefsExtKt.saveData

/** The settings every app of ours shares: theme, rating, the remove-ads purchase, hidden apps. */
open class CommonPrefRepository(context: Context) {
    protected val prefs: SharedPreferences =
        context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    /**
     * The mode is kept by enum name. A missing value reads as LIGHT, while an unknown name makes
     * valueOf throw.
     */
    fun getThemeMode(): ThemeMode =
        ThemeMode.valueOf(prefs.getString("theme_mode", null) ?: ThemeMode.LIGHT.name)

    fun setThemeMode(mode: ThemeMode) = saveData(prefs) { it.putString("theme_mode", mode.name) }

    /** AUTO follows the system's night mode. */
    fun isUseDarkTheme(context: Context): Boolean = when (getThemeMode()) {
        ThemeMode.DARK -> true
        // uiMode packs several bit fields, and the mask keeps only the night bits. So NIGHT_YES
        // combined with any UI-type bits still gives true.
        ThemeMode.AUTO -> context.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        ThemeMode.LIGHT -> false
    }

    fun isRated(): Boolean = prefs.getBoolean("rated", false)

    fun setRated(rated: Boolean) = saveData(prefs) { it.putBoolean("rated", rated) }

    fun isPremium(): Boolean = prefs.getBoolean("premium", false)

    fun setPremium(premium: Boolean) = saveData(prefs) { it.putBoolean("premium", premium) }

    fun getOurAppIds(): Set<String> = prefs.getStringSet("our_app_ids", null) ?: emptySet()

    fun setOurAppIds(ids: Set<String>) = saveData(prefs) { it.putStringSet("our_app_ids", ids) }
}
