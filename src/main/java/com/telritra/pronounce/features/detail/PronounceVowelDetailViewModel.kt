package com.telritra.pronounce.features.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telritra.core.utils.LocalBroadcastCenter
import com.telritra.pronounce.data.db.PronounceDao
import com.telritra.pronounce.data.entities.PronouncePhrase
import com.telritra.pronounce.data.entities.PronounceVowel
import com.telritra.pronounce.data.entities.SpellWord
import java.io.File
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

class PronounceVowelDetailViewModel(
    private val pronounceDao: PronounceDao,
    userVoicesFolder: File
) : ViewModel() {

    companion object {
        // MainPronounceViewModel listens for this action and reloads on its next resume.
        const val ACTION_VOWEL_UPDATED = "com.example.pronounce.ACTION_VOWEL_UPDATED"
    }

    private val _vowel = MutableLiveData<PronounceVowel>()
    val vowel: LiveData<PronounceVowel>
        get() = _vowel

    private val _words = MutableLiveData<List<SpellWord>>()
    val words: LiveData<List<SpellWord>>
        get() = _words

    private val _phrases = MutableLiveData<List<PronouncePhrase>>()
    val phrases: LiveData<List<PronouncePhrase>>
        get() = _phrases

    init {
        // The recognizer writes the user's recordings here; it must exist before listening.
        userVoicesFolder.mkdirs()
    }

    fun loadVowel(vowelId: String) {
        viewModelScope.launch {
            _vowel.value = pronounceDao.getVowelById(vowelId)
            _words.value = pronounceDao.getSpellWordsByVowelId(vowelId)
            _phrases.value = pronounceDao.getPhrasesByVowelId(vowelId)
        }
    }

    /** Keeps the score as the word's rate and updates the vowel's average and progress. */
    fun saveRate(word: String, score: Float) {
        val vowel = _vowel.value ?: return
        val words = _words.value ?: return
        val spellWord = words.firstOrNull { it.text == word } ?: return
        spellWord.rate = score
        vowel.averageRate = words.map { it.rate }.average().toFloat()
        // Progress is the average rate as a percent of the top rate 5: an average of 4 gives 80.
        vowel.progress = (vowel.averageRate * 20).roundToInt()
        viewModelScope.launch {
            pronounceDao.updateSpellWord(spellWord)
            pronounceDao.updateVowel(vowel)
            _words.value = words
            _vowel.value = vowel
            LocalBroadcastCenter.broadcast(ACTION_VOWEL_UPDATED, vowel)
        }
    }
}
