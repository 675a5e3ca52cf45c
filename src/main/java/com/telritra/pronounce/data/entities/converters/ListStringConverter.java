/*
 * Serialises a string list with toJson2 and parses it back with Gson. StringListTypeToken supplies
 * the element type, so reading never returns null.
 */
package com.telritra.pronounce.data.entities.converters;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telritra.core.ui.StringExtKt;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListStringConverter {
    public final String fromStrings(List<String> strings) {
        return StringExtKt.toJson2(strings);
    }

    public final List<String> toStrings(String savedText) {
        List list = null;
        try {
            // The token's generic type makes Gson build a list of strings rather than untyped
            // objects.
            Type type = new StringListTypeToken().getType();
            list = new Gson().fromJson(savedText, type);
        } catch (JsonSyntaxException unused) {
        }
        // Unparseable text, or a null result from Gson, gives an empty list instead of null.
        return list == null ? CollectionsKt.emptyList() : list;
    }
}
