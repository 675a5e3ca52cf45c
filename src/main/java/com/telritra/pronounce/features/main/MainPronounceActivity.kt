/*
 * The launcher screen, which connects its views to MainPronounceViewModel. It shows the vowel list
 * through the adapter, plus a loading bar and extraction progress while data is prepared. When the
 * view model offers languages, it shows a native-language picker. initData starts the work on
 * create and onResume lets the view model refresh. Hiding an our-app row or picking a language is
 * passed back to the view model.
 */
package com.telritra.pronounce.features.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telritra.core.model.OurApp
import com.telritra.core.ui.DialogExtKt.showAlert
import com.telritra.core.ui.StringExtKt.toLocale
import com.telritra.core.views.HideOurAppListener
import com.telritra.pronounce.R
import com.telritra.pronounce.features.BasePronounceActivity
import com.telritra.pronounce.features.detail.PronounceVowelDetailActivity
import com.telritra.pronounce.features.setting.PronounceSettingActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The launcher: the vowel groups, an "our app" row, the native-language choice and settings. */
class MainPronounceActivity : BasePronounceActivity(), HideOurAppListener {
    private val viewModel: MainPronounceViewModel by viewModel()
    /**
     * Built with the activity, and a tapped vowel opens its detail screen by id.
     */
    private val adapter = MainPronounceAdapter { PronounceVowelDetailActivity.startActivity(this, it.vowelId) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_pronounce)
        findViewById<View>(R.id.btn_main_setting).setOnClickListener {
            startActivity(Intent(this, PronounceSettingActivity::class.java))
        }
        findViewById<RecyclerView>(R.id.rcv_main_vowels).let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        viewModel.vowels.observe(this) { adapter.setRows(it) }
        viewModel.showLoading.observe(this) {
            findViewById<View>(R.id.pb_main_loading).visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.extractProgress.observe(this) {
            // The triple's three parts fill the format's three arguments in order.
            findViewById<TextView>(R.id.tv_main_progress).text =
                getString(R.string.main_extract_progress, it.first, it.second, it.third)
        }
        viewModel.supportedLanguage.observe(this) { chooseNativeLanguage(it) }
        viewModel.initData(false)
    }

    override fun onResume() {
        super.onResume()
        // Gives the view model a chance to refresh on every return, for example after a vowel was
        // rated on the detail screen.
        viewModel.onResume()
    }

    override fun onHideOurApp(ourApp: OurApp) = viewModel.hideOurApp(ourApp)

    private fun chooseNativeLanguage(options: List<String>) {
        showAlert(this) {
            it.setTitle(R.string.msg_select_native_language)
            // Shows each tag as its locale's display name, but hands back the raw tag at the
            // tapped position.
            it.setItems(options.map { tag -> toLocale(tag).displayName }.toTypedArray()) { _, position ->
                viewModel.nativeLanguageSelected(options[position])
            }
        }
    }

    /**
     * A process-wide total that only addActiveTime changes, since its setter is private.
     */
    companion object {
        /** Time spent on the app's screens while resumed, in ms. */
        var activeTime = 0L
            private set

        /**
         * Adds the span to the total: 1500 ms and then 2000 ms give 3500.
         */
        fun addActiveTime(ms: Long) {
            activeTime += ms
        }
    }
}
