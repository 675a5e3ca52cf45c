package com.telritra.pronounce.features.practice.phrase;

import com.google.gson.reflect.TypeToken;
import com.telritra.pronounce.data.entities.PronouncePhrase;

import java.util.List;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 16}, d1 = "\0\013\n\0\n\u0002\u0018\u0002\n\0*\u0001\0\b\n\u0018\u00002\b\u0012\u0004\u0012\u00028\u00000\u0001\u00a8\u0006\u0002\u00b8\u0006\0", d2 = {"com/telritra/core/extensions/AnyKt$fromJson$type$1", "Lcom/google/gson/reflect/TypeToken;", "core_release"})
public final class PhraseListTypeToken extends TypeToken<List<? extends PronouncePhrase>> {
}
