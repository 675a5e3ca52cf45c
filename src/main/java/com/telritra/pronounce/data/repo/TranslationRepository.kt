package com.telritra.pronounce.data.repo

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telritra.core.ui.StringExtKt.readTextResource
import com.telritra.pronounce.data.db.PronounceDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The offered native languages (Koin property "languagesUrl", a JSON list of tags) and their
 * translated vowel descriptions ("translationUrl", "{lang}" replaced by the tag: a JSON map
 * vowelId -> text).
 */
class TranslationRepository : KoinComponent {

    suspend fun fetchSupportedLanguages(): List<String> = withContext(Dispatchers.IO) {
        Gson().fromJson(readTextResource(property("languagesUrl"), null), Array<String>::class.java).toList()
    }

    suspend fun switchLanguage(tag: String) {
        require(tag in fetchSupportedLanguages()) { "$tag is not offered" }
        val texts: Map<String, String> = withContext(Dispatchers.IO) {
            val json = readTextResource(property("translationUrl").replace("{lang}", tag), null)
            Gson().fromJson(json, object : TypeToken<Map<String, String>>() {}.type)
        }
        val dao = get<PronounceDao>()
        dao.getAllVowels().forEach {
            it.descTranslate = texts[it.vowelId]
            dao.updateVowel(it)
        }
    }

    private fun property(key: String): String = getKoin().getProperty(key) ?: error("$key is not set")
}
