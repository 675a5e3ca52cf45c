/*
 * Opens a SharedPreferences editor, hands it to the caller's block to make changes, then saves
 * them with apply, which writes asynchronously.
 */
package com.telritra.core.ui;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PrefsExtKt {

    public static final void saveData(@NonNull SharedPreferences preferences, @NonNull Function1<? super SharedPreferences.Editor, Unit> saveBlock) {
        Intrinsics.checkNotNullParameter(preferences, "$this$saveData");
        Intrinsics.checkNotNullParameter(saveBlock, "saveBlock");
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "this");
        // A block that throws skips apply, so none of its edits are saved.
        saveBlock.invoke(editor);
        editor.apply();
    }
}
