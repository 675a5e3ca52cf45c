package com.telritra.pronounce.data.entities.converters;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Type token describing a list of strings.
 */
public final class ListStringConverter$toStrings$$inlined$fromJson$1 extends TypeToken<List<? extends String>> {
}
