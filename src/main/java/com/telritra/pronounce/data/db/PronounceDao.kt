/*
 * Declares the database operations on vowels, their spelling words and their phrases. Every one
 * suspends, so callers run them inside a coroutine. Words and phrases are looked up by vowel id.
 */
package com.telritra.pronounce.data.db

import com.telritra.pronounce.data.entities.PronouncePhrase
import com.telritra.pronounce.data.entities.PronounceVowel
import com.telritra.pronounce.data.entities.SpellWord

/** Room DAO; its code is the checked-in PronounceVowelDao_Impl. */
interface PronounceDao {
    suspend fun getAllVowels(): List<PronounceVowel>

    suspend fun getVowelById(id: String): PronounceVowel?

    suspend fun insertVowels(vowels: List<PronounceVowel>)

    /**
     * Writes back a changed vowel, such as a new average rate, progress or translated description.
     */
    suspend fun updateVowel(vowel: PronounceVowel)

    suspend fun getSpellWordsByVowelId(vowelId: String): List<SpellWord>

    suspend fun insertSpellWords(words: List<SpellWord>)

    suspend fun updateSpellWord(word: SpellWord)

    suspend fun getPhrasesByVowelId(vowelId: String): List<PronouncePhrase>

    suspend fun insertPhrases(phrases: List<PronouncePhrase>)
}
