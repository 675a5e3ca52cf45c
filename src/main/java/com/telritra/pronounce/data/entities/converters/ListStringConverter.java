package com.telritra.pronounce.data.entities.converters;

import com.google.gson.Gson;
import com.google.gson.m;
import com.telritra.core.ui.StringExtKt;

import java.lang.reflect.Type;
import java.util.List;

public final class ListStringConverter {
    public final String fromStrings(List<String> strings) {
        return StringExtKt.toJson2(strings);
    }

    public final List<String> toStrings(String savedText) {
        List list = null;
        try {
            // The type token keeps the String element type that erasure would otherwise drop.
            Type type = new ListStringConverter$toStrings$$inlined$fromJson$1().getType();
            Object parsed = new Gson().fromJson(savedText, type);
            list = (List) parsed;
        } catch (m unused) {
        }
        // Unparseable text, or a null result from Gson, gives the b.a.m.a() value instead of null.
        return list == null ? b.a.m.a() : list;
    }
}
