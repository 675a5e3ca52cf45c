package com.telritra.core.model

import com.telritra.core.R
import com.telritra.core.repo.CommonPrefRepository

/** The theme row: light, dark or auto, kept in prefRepo. */
class AppThemeSettingItem(val prefRepo: CommonPrefRepository) :
    SettingItem(R.drawable.ic_setting_theme, R.string.setting_app_theme)
