package com.telritra.pronounce.data.entities.converters;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Type token describing a list of strings.
 */
public final class StringListTypeToken extends TypeToken<List<? extends String>> {
}
