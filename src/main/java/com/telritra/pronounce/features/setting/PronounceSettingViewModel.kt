/*
 * Backs a native-language setting: it restores the saved language when constructed and fetches the
 * supported languages on request. Choosing a language switches the translation repository, saves
 * the choice and publishes it, with the loading flag raised during the work.
 */
package com.telritra.pronounce.features.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telritra.core.livedata.SingleLiveEvent
import com.telritra.core.ui.LiveDataExtKt.postData
import com.telritra.pronounce.data.repo.PreferenceRepository
import com.telritra.pronounce.data.repo.TranslationRepository
import app.log.AppLog
import kotlinx.coroutines.launch

class PronounceSettingViewModel(
    private val prefRepo: PreferenceRepository,
    private val translateRepo: TranslationRepository,
) : ViewModel() {

    val supportedLanguage: LiveData<List<String>> = SingleLiveEvent<List<String>>()
    val showLoading: LiveData<Boolean> = SingleLiveEvent<Boolean>()
    val selectedLanguage: LiveData<String> = MutableLiveData<String>()

    init {
        // When no language is saved, nothing is posted and selectedLanguage stays empty.
        prefRepo.getNativeLanguage()?.let { postData(selectedLanguage, it) }
    }

    fun nativeLanguageSelected(language: String) {
        viewModelScope.launch {
            try {
                postData(showLoading, true)
                translateRepo.switchLanguage(language)
                // Saving only after switchLanguage returns means a failed switch leaves both the
                // stored preference and selectedLanguage unchanged.
                prefRepo.setNativeLanguage(language)
                postData(selectedLanguage, language)
            } catch (ex: Exception) {
                AppLog.log(ex)
            }
            // Placed after the try so loading is cleared after both success and a caught failure.
            postData(showLoading, false)
        }
    }


    fun fetchSupportedLanguages() {
        viewModelScope.launch {
            try {
                val languages = translateRepo.fetchSupportedLanguages()
                postData(supportedLanguage, languages)
            } catch (ex: Exception) {
                // A failed fetch is logged and leaves the language list unchanged.
                AppLog.log(ex)
            }
        }
    }
}
