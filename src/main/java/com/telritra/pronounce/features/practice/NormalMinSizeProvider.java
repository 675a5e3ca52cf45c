package com.telritra.pronounce.features.practice;

import android.content.Context;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.telritra.core.ui.ContextExtKt;

@Metadata(mv = {1, 1, 16}, d1 = "\0\b\n\0\n\u0002\u0010\b\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "invoke"})
final class NormalMinSizeProvider extends Lambda implements Function0 {
    final Context context;

    NormalMinSizeProvider(Context context) {
        super(0);
        this.context = context;
    }

    public final int computeSizePx() {
        return context != null ? ContextExtKt.dpToPx(context, 3.0f) : 0;
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf(computeSizePx());
    }
}
