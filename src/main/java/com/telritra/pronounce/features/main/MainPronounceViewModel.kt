/*
 * Drives the main pronunciation screen: it loads the vowel list through the initializer and
 * exposes it along with loading, extraction-progress and supported-language streams. initData runs
 * the initializer, which reports extraction progress back through onProgress. It then posts the
 * result, fetches supported languages when no native language is stored on a first load, clears
 * loading and puts one random app at the top of the list. The nativeLanguage snapshot and the
 * hasUpdate flag are shared with onResume, which uses them to decide whether to reload.
 */
package com.telritra.pronounce.features.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telritra.core.livedata.SingleLiveEvent
import com.telritra.core.model.OurApp
import com.telritra.core.repo.OurAppRepository
import com.telritra.core.ui.LiveDataExtKt.postData
import com.telritra.core.utils.LocalBroadcastCenter
import com.telritra.pronounce.data.InitializeCallback
import com.telritra.pronounce.data.InitializerDataUseCase
import com.telritra.pronounce.data.repo.PreferenceRepository
import com.telritra.pronounce.data.repo.TranslationRepository
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import timber.log.Timber

class MainPronounceViewModel(
    private val initializer: InitializerDataUseCase,
    private val translateRepo: TranslationRepository,
    private val prefRepo: PreferenceRepository,
    private val ourAppRepository: OurAppRepository
) : ViewModel(), InitializeCallback {

    /**
     * Reads the "accessKey" property from the Koin container; the result is null when the property
     * is not defined.
     */
    private object AccessKeyProvider : KoinComponent {
        fun readAccessKey(): String? = getKoin().getProperty("accessKey")
    }

    /**
     * The Koin lookup runs once, on the first fetchOurApp call, not at construction.
     */
    private val accessKeyLazy = lazy { AccessKeyProvider.readAccessKey() }
    private val accessKey: String?
        get() = accessKeyLazy.value


    /**
     * Holds the initializer's items, plus an OurApp at index 0 once fetchOurApp succeeds.
     */
    private val _vowels = MutableLiveData<List<Any>>()
    val vowels: LiveData<List<Any>>
        get() = _vowels

    private val _supportedLanguage = SingleLiveEvent<List<String>>()
    val supportedLanguage: LiveData<List<String>>
        get() = _supportedLanguage

    private val _showLoading = SingleLiveEvent<Boolean>()
    val showLoading: LiveData<Boolean>
        get() = _showLoading

    /**
     * Values are (fileIndex, numOfFile, progress), as passed to onProgress.
     */
    private val _extractProgress = MutableLiveData<Triple<Int, Int, Int>>()
    val extractProgress: LiveData<Triple<Int, Int, Int>>
        get() = _extractProgress

    private var nativeLanguage: String? = null
    /**
     * Set by the vowel-updated broadcast and cleared by initData; onResume reloads while it is
     * true.
     */
    private var hasUpdate = false

    init {
        nativeLanguage = prefRepo.getNativeLanguage()
        LocalBroadcastCenter.register(
                this,
                "com.example.pronounce.ACTION_VOWEL_UPDATED") {
            hasUpdate = true
        }
    }

    private suspend fun fetchOurApp() {
        try {
            val ourApps = ourAppRepository.fetchOurApps(accessKey)
            if (ourApps.isNotEmpty()) {
                // put one random app at the top of the vowels list
                val newList = _vowels.value?.toMutableList()
                // When no list has been posted yet, the value is null and the app is not added.
                newList?.also {
                    it.add(0, ourApps.random())
                    postData(_vowels, it)
                }
            }
        } catch (e: Exception) {
            // apps are optional, failures are ignored
        }
    }


    override fun onProgress(fileIndex: Int, numOfFile: Int, progress: Int) {
        postData(_extractProgress, Triple(fileIndex, numOfFile, progress))
    }

    /**
     * The stored id set is copied and replaced rather than changed in place; filterNot then
     * removes every OurApp entry from the list, not only this one.
     */
    fun hideOurApp(ourApp: OurApp) {
        val curSet = prefRepo.getOurAppIds()
        val newSet = curSet.toMutableSet()
        newSet.add(ourApp.packageName)
        prefRepo.setOurAppIds(newSet)

        val newList = _vowels.value?.filterNot { it is OurApp }
        newList?.also {
            postData(_vowels, it)
        }
    }

    /**
     * If switchLanguage throws, the language is not saved and no reload runs; loading is cleared
     * in every case.
     */
    fun nativeLanguageSelected(language: String) {
        viewModelScope.launch {
            try {
                postData(_showLoading, true)
                translateRepo.switchLanguage(language)
                try {
                    prefRepo.setNativeLanguage(language)
                    initData()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
            postData(_showLoading, false)
        }
    }

    /**
     * Pass false on a first load so that the supported languages can be fetched when no native
     * language is stored.
     */
    fun initData(justReload: Boolean = true) {
        hasUpdate = false
        this.nativeLanguage = prefRepo.getNativeLanguage()
        viewModelScope.launch {
            // The spinner shows up front only when preferences report missing data, since
            // extraction may then take a while.
            if (prefRepo.isDataMissing()) {
                postData(_showLoading, true)
            }

            try {
                val initDataResult = initializer.initializeData(this@MainPronounceViewModel)
                postData(_vowels, initDataResult)

                if (prefRepo.getNativeLanguage() == null && !justReload) {
                    postData(_showLoading, true)
                    // Fetch needed for translation
                    val lang = translateRepo.fetchSupportedLanguages()
                    postData(_supportedLanguage, lang)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }

            postData(_showLoading, false)
            // Runs after loading is cleared, so a slow or failing app fetch never keeps the
            // spinner up.
            fetchOurApp()
        }
    }

    fun onResume() {
        // For example, a snapshot of null with a stored value of "en" triggers a reload, as does a
        // pending vowel update.
        if (nativeLanguage != prefRepo.getNativeLanguage() || hasUpdate) {
            initData()
        }
    }
}
