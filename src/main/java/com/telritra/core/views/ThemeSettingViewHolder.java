/*
 * Binds the theme-choice row. The title and subtitle come from the base bind, and the radio group
 * gets a listener that saves changes. The group is then checked to match the stored theme mode.
 */
package com.telritra.core.views;

import android.view.View;
import android.widget.RadioGroup;

import com.telritra.core.R;
import com.telritra.core.model.AppThemeSettingItem;
import com.telritra.core.model.ThemeMode;

public final class ThemeSettingViewHolder extends BaseSettingViewHolder {

    public ThemeSettingViewHolder(View itemView) {
        super(itemView);
    }

    public final void bindView(AppThemeSettingItem itemData) {
        super.bindView(itemData);
        View rootView = itemView;
        ((RadioGroup) rootView.findViewById(R.id.rbg_app_theme))
                .setOnCheckedChangeListener(new ThemeCheckedChangeListener(rootView, itemData));
        // The listener is attached first, so check() below can fire it when the stored mode
        // differs from the button already checked. That writes the same mode back and asks for a
        // theme refresh.
        ThemeMode themeMode = itemData.getPrefRepo().getThemeMode();
        int checkedId;
        switch (themeMode) {
            case DARK:
                checkedId = R.id.rb_dark;
                break;
            case AUTO:
                checkedId = R.id.rb_auto;
                break;
            default:
                checkedId = R.id.rb_light;
                break;
        }
        ((RadioGroup) rootView.findViewById(R.id.rbg_app_theme)).check(checkedId);
    }
}
