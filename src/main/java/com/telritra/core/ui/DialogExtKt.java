/*
 * Creates an AlertDialog builder for the context, lets the caller's block configure it, then shows
 * the dialog and returns the shown instance. The block runs before show, so the title, message and
 * buttons have to be set inside it.
 */
package com.telritra.core.ui;

import android.app.AlertDialog;
import android.content.Context;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogExtKt {

    public static final AlertDialog showAlert(@NonNull Context context, @NonNull Function1<? super AlertDialog.Builder, Unit> buildBlock) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(buildBlock, "buildBlock");
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        buildBlock.invoke(dialogBuilder);
        AlertDialog dialog = dialogBuilder.show();
        Intrinsics.checkNotNullExpressionValue(dialog, "AlertDialog.Builder(cont…dBlock(this)\n    }.show()");
        return dialog;
    }

}
