package com.telritra.pronounce.data.entities

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "pronounce_vowel")
class PronounceVowel(
    @PrimaryKey var vowelId: String = "",
    var title: String? = null,
    var desc: String? = null,
    var descTranslate: String? = null,
    var videoLink: String? = null,
    var imgLink: String? = null,
    var audioLink: String? = null,
    var vowelType: VowelType = VowelType.OTHER_CONSONANT,
    var progress: Int = 0,
    var averageRate: Float = 0f
) {
    /** Read from the JSON on import; stored in their own tables. */
    @Ignore var spell: List<SpellWord> = emptyList()
    @Ignore var phrases: List<PronouncePhrase> = emptyList()
    @Ignore var sentences: List<PronouncePhrase> = emptyList()

    /** The key label on the IPA keyboard: the vowel's symbol, its title. */
    fun getInputChar(): String = title.orEmpty()
}
