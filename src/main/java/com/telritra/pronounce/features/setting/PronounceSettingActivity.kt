/*
 * Builds the pronunciation settings screen as a RecyclerView of setting rows, one of which shows
 * and changes the native language held by PronounceSettingViewModel. onCreate assembles the rows,
 * attaches observers, then asks the view model to fetch supported languages. The selected-language
 * observer rewrites the language row's subtitle and redraws the list, while the loading flag shows
 * or dismisses a shared dialog. Tapping the language row lists the supported languages in an alert
 * and hands the chosen one back to the view model. observeVm must run after languageSettingItem is
 * assigned, because its observer writes to that field.
 */
package com.telritra.pronounce.features.setting

import android.os.Bundle
import android.widget.ImageButton
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telritra.core.model.AppThemeSettingItem
import com.telritra.core.model.SettingItem
import com.telritra.core.ui.DialogExtKt.showAlert
import com.telritra.core.ui.StringExtKt.toLocale
import com.telritra.core.views.LoadingDialog
import com.telritra.pronounce.R
import com.telritra.pronounce.features.BasePronounceActivity
import org.koin.android.ext.android.get

class PronounceSettingActivity : BasePronounceActivity() {
	private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
		get<PronounceSettingViewModel>()
	}
	private var loadingDialog: LoadingDialog? = null
	private lateinit var languageSettingItem: SettingItem

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_pronounce_setting)
		findViewById<ImageButton>(R.id.btn_back).setOnClickListener {
			finish()
		}
		val items = mutableListOf<SettingItem>()
		items.add(AppThemeSettingItem(getPrefRepo()))
		languageSettingItem = SettingItem(R.drawable.ic_change_language, R.string.choose_native_language)
		// The subtitle stays null while no language is selected yet; the observer fills it in once
		// one arrives.
		languageSettingItem.setSubtitle(viewModel.selectedLanguage.value?.let { toLocale(it) }?.displayName)
		languageSettingItem.setOnClick {
			selectNativeLanguage()
		}
		items.add(languageSettingItem)
		items.add(SettingItem.createPrefItem(this, getPrefRepo()))
		items.add(SettingItem.createShareItem(this))
		items.add(SettingItem.createFeedbackItem(this))
		items.add(SettingItem.createVersionItem(this, "1.0.6"))

		findViewById<RecyclerView>(R.id.rcv_pronounce_settings).layoutManager = LinearLayoutManager(this)
		findViewById<RecyclerView>(R.id.rcv_pronounce_settings).adapter = PronounceSettingAdapter(items)
		findViewById<RecyclerView>(R.id.rcv_pronounce_settings).addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
		observeVm()
		viewModel.fetchSupportedLanguages()
	}

	private fun showHideLoading(isShown: Boolean) {
		// The work is posted to the UI thread, and the dialog is created on first show and then
		// reused for later shows and dismissals.
		runOnUiThread {
			if (isShown) {
				if (loadingDialog == null) {
					loadingDialog = LoadingDialog(this)
				}
				loadingDialog?.show()
			} else {
				loadingDialog?.dismiss()
			}
		}
	}

	private fun observeVm() {
		viewModel.selectedLanguage.observe(this, {
			languageSettingItem.setSubtitle(toLocale(it).displayName)
			findViewById<RecyclerView>(R.id.rcv_pronounce_settings).adapter?.notifyDataSetChanged()
		})
		viewModel.showLoading.observe(this, {
			showHideLoading(it)
		})
	}

	private fun selectNativeLanguage() {
		val options = viewModel.supportedLanguage.value.orEmpty()
		// With zero or one supported language there is nothing to choose, so the tap does nothing.
		if (options.size > 1) {
			showAlert(this) {
				it.setTitle(getString(R.string.msg_select_native_language))
				val optionStr = options.map { lang -> toLocale(lang).displayName }
					it.setItems(optionStr.toTypedArray()) { _, position ->
						viewModel.nativeLanguageSelected(options[position])
					}
			}
		}
	}
}
