/*
 * String helpers that turn HTML into styled text across API levels, turn a language tag into a
 * Locale, serialize any object with Gson, and fetch the text body at a URL. The masked fromHtml
 * overload clears chosen arguments and then delegates to the three-argument one.
 */
package com.telritra.core.ui;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Locale;

import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class StringExtKt {

    public static final Spanned fromHtml(@NonNull String html, @Nullable Html.ImageGetter imageGetter, @Nullable Html.TagHandler tagHandler) {
        Spanned spanned;
        // From API 24 the overload with flags is used, with legacy mode matching how the older
        // call below handles the markup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler);
            Intrinsics.checkNotNullExpressionValue(spanned, "Html.fromHtml(this, Html… imageGetter, tagHandler)");
        } else {
            spanned = Html.fromHtml(html, imageGetter, tagHandler);
            Intrinsics.checkNotNullExpressionValue(spanned, "Html.fromHtml(this, imageGetter, tagHandler)");
        }

        return spanned;
    }

    // Applies the default null getter/handler for each bit set in the mask.
    public static Spanned fromHtml(String html, Html.ImageGetter imageGetter, Html.TagHandler tagHandler, int mask, Object marker) {
        // Bit 1 drops the image getter and bit 2 drops the tag handler: mask 3 calls
        // fromHtml(html, null, null), while mask 0 keeps both as passed.
        if ((mask & 1) != 0) {
            imageGetter = null;
        }

        if ((mask & 2) != 0) {
            tagHandler = null;
        }

        return fromHtml(html, imageGetter, tagHandler);
    }

    public static final Locale toLocale(String tag) {
        Intrinsics.checkNotNullParameter(tag, "$this$toLocale");
        List parts = StringsKt.split(tag, new String[]{"-"}, false, 0);
        Locale locale;
        // Only the first two dash-separated parts are used, so "en-US" gives language en and
        // country US; a tag without a dash, such as "en", becomes a language-only locale.
        if (parts.size() > 1) {
            String language = (String) parts.get(0);
            String country = (String) parts.get(1);
            locale = new Locale(language, country);
        } else {
            locale = new Locale(tag);
        }

        return locale;
    }


    @NotNull
    public static final <T extends Object> String toJson2(@Nullable T value) {
        // A new Gson is built on every call, and a null value serializes to the text null.
        String json = new Gson().toJson(value);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }

    public static final String readTextResource(String basePath, String accessToken) {
        try {
            Intrinsics.checkNotNullParameter(basePath, "path");
            URLConnection connection = new URL(basePath).openConnection();

            // Non-HTTP connections, such as file URLs, skip the method, timeouts and header and
            // are read directly.
            HttpURLConnection httpUrlConnection = (HttpURLConnection) ((connection instanceof HttpURLConnection) ? connection : null);
            if (httpUrlConnection != null) {
                httpUrlConnection.setRequestMethod("GET");
                // Timeouts are in milliseconds: 5 s to connect and 20 s waiting for data.
                httpUrlConnection.setConnectTimeout(5000);
                httpUrlConnection.setReadTimeout(20000);
                if (accessToken != null) {
                    // The header value is the word token, a space, then the given token.
                    String token = "token " + accessToken;
                    httpUrlConnection.addRequestProperty("Authorization", token);
                }

                httpUrlConnection.connect();
            }

            byte[] res;
            try {
                InputStream stream = connection.getInputStream();
                Intrinsics.checkNotNullExpressionValue(stream, "URL(path).openConnection… }\n    }.getInputStream()");
                try {
                    res = ByteStreamsKt.readBytes(stream);
                } finally {
                    stream.close();
                }
            } finally {
                // Runs whether or not reading succeeded, after the stream is closed.
                if (httpUrlConnection != null) {
                    httpUrlConnection.disconnect();
                }
            }

            // Bytes are always decoded as UTF-8, whatever charset the server reports.
            return new String(res, Charsets.UTF_8);
        } catch (Throwable thrown) {
            // Network and I/O failures, timeouts included, reach the caller unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
