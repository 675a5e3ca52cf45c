/*
 * Fetches the list of other apps on the IO dispatcher. It reads the JSON at the configured address
 * with the given key and parses it with Gson. It then drops this app's own package and every
 * package id the user has hidden.
 */
package com.telritra.core.repo

import android.content.Context
import com.google.gson.Gson
import com.telritra.core.model.OurApp
import com.telritra.core.ui.StringExtKt.readTextResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

/** Reads our other apps from the address in the Koin property "ourAppsUrl"; none set fails. */
class OurAppRepository(
    private val context: Context,
    private val prefRepo: CommonPrefRepository
) : KoinComponent {

    suspend fun fetchOurApps(accessKey: String?): List<OurApp> = withContext(Dispatchers.IO) {
        val url = getKoin().getProperty<String>("ourAppsUrl") ?: error("ourAppsUrl is not set")
        // The hidden set is read once, before parsing, so ids hidden later take effect only on the
        // next fetch.
        val hidden = prefRepo.getOurAppIds()
        Gson().fromJson(readTextResource(url, accessKey), Array<OurApp>::class.java)
            .filter { it.packageName != context.packageName && it.packageName !in hidden }
    }
}
