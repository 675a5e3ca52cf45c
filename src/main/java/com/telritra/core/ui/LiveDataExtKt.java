package com.telritra.core.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataExtKt {

    public static final <T> void postData(@NonNull LiveData<T> liveData, T value) {
        Intrinsics.checkNotNullParameter(liveData, "$this$postData");
        // Only a MutableLiveData receives the value. Any other LiveData drops it silently.
        MutableLiveData<T> target = liveData instanceof MutableLiveData ? (MutableLiveData<T>) liveData : null;
        if (target != null) {
            target.postValue(value);
        }
    }
}
