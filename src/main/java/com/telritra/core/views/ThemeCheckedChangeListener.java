/*
 * Saves the theme picked in the radio group to the item's preference repository. It then asks the
 * row's activity to refresh its theme, but only when that activity is a ThemedActivity.
 */
package com.telritra.core.views;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import com.telritra.core.R;
import com.telritra.core.model.AppThemeSettingItem;
import com.telritra.core.model.ThemeMode;
import com.telritra.core.theme.ThemedActivity;

final class ThemeCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    final View rootView;
    final AppThemeSettingItem itemData;

    ThemeCheckedChangeListener(View view, AppThemeSettingItem appThemeSettingItem) {
        this.rootView = view;
        this.itemData = appThemeSettingItem;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // rb_dark maps to DARK and rb_auto to AUTO. Any other id, including rb_light or -1 when
        // the group is cleared, stores LIGHT.
        itemData.getPrefRepo().setThemeMode(checkedId == R.id.rb_dark ? ThemeMode.DARK : (checkedId == R.id.rb_auto ? ThemeMode.AUTO : ThemeMode.LIGHT));

        Context context = rootView.getContext();
        if (!(context instanceof ThemedActivity)) {
            context = null;
        }
        ThemedActivity themedActivity = (ThemedActivity) context;

        if (themedActivity != null) {
            themedActivity.refreshThemeIfNeed();
        }
    }
}
