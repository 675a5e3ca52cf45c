/*
 * Runs a setting item's optional onClick action when its row is tapped. The action is read at tap
 * time, and a null action makes the tap do nothing.
 */
package com.telritra.core.views;

import android.view.View;

import com.telritra.core.model.SettingItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class SettingClickListener implements View.OnClickListener {
    final SettingItem itemData;

    SettingClickListener(SettingItem settingItem) {
        this.itemData = settingItem;
    }

    @Override
    public final void onClick(View it) {
        Function0<Unit> onClick = itemData.getOnClick();
        if (onClick != null) {
            onClick.invoke();
        }
    }
}
