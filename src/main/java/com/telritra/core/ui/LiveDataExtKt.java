package com.telritra.core.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.s;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataExtKt {

    public static final <T> void postData(@NonNull LiveData<T> liveData, T value) {
        Intrinsics.checkNotNullParameter(liveData, "$this$postData");
        // Only an s receives the value. Any other LiveData drops it silently.
        s target = liveData instanceof s ? (s) liveData : null;
        if (target != null) {
            target.a(value);
        }
    }
}
