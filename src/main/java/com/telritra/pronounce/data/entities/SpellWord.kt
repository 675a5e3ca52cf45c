/*
 * A stored practice word of a vowel, keyed by its text, with its meaning, US and UK
 * transcriptions, audio links, examples and last rating.
 */
package com.telritra.pronounce.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "spell_words")
class SpellWord(
    @PrimaryKey var text: String = "",
    var vowelId: String? = null,
    var type: String? = null,
    var meaning: String? = null,
    var usPronounce: String? = null,
    var ukPronounce: String? = null,
    var usPronounceUrl: String? = null,
    var ukPronounceUrl: String? = null,
    var examples: List<String> = emptyList(),
    /** The last 0-5 rating of the user's try. */
    var rate: Float = 0f
) {
    /**
     * Uses the US form first and the UK form when US is null.
     */
    fun displayPronounce(): String? = usPronounce ?: ukPronounce
}
