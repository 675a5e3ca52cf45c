/*
 * Loads all vowels from the DAO in the view model's coroutine scope, passes them to group, and
 * posts the resulting pairs of VowelType and vowel lists to vowels for observers.
 */
package com.telritra.pronounce.features.practice.word

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telritra.core.livedata.ObservableLiveData
import com.telritra.core.ui.LiveDataExtKt.postData
import com.telritra.pronounce.data.db.PronounceDao
import com.telritra.pronounce.data.entities.PronounceVowel
import com.telritra.pronounce.data.entities.VowelType
import com.telritra.pronounce.data.VowelGroupsKt.group
import kotlinx.coroutines.launch

class WordPracticeViewModel(
    private val pronounceDao: PronounceDao
) : ViewModel() {
	/**
	 * Exposed as read-only LiveData and written only through postData.
	 */
	val vowels: LiveData<List<Pair<VowelType, List<PronounceVowel>>>> = ObservableLiveData()

	/**
	 * Each call starts a new load; repeated calls are not merged, so whichever post finishes last
	 * is what vowels holds.
	 */
	fun getAllVowels() {
		viewModelScope.launch {
			val vowelsData = pronounceDao.getAllVowels()
			postData(vowels, group(vowelsData))
		}
	}
}
