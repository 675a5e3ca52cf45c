/*
 * A stored phrase or sentence for a vowel, keyed by its text and linked by vowelId.
 */
package com.telritra.pronounce.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "pronounce_phrases")
class PronouncePhrase(
    @PrimaryKey var text: String = "",
    var htext: String? = null,
    var vowelId: String? = null,
    /** 0 for a phrase, 1 for a sentence. */
    var type: Int = 0
)
