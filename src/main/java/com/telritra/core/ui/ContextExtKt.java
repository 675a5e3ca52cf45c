/*
 * Static Android helpers that take a Context: converting dp to pixels, share and Play Store
 * intents, copying a bundled asset into app-private storage, building an ad request, and creating
 * folders under the files directory. copyAsset builds on createFolderIfNeed and copyFile, and
 * rateApp builds on openPlayStore. Null arguments fail fast through the Kotlin null checks.
 */
package com.telritra.core.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.telritra.core.R;
import com.telritra.core.repo.CommonPrefRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ContextExtKt {
    public static final int dpToPx(@NonNull Context context, float dp) {
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // Scales by densityDpi over the 160 dpi baseline and then truncates: at 480 dpi, 16 dp
        // gives 48 px and 3.5 dp gives 10 px, because 10.5 is cut down.
        return (int) (dp * ((float) resources.getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    public static final void shareApp(Context context) {
        Intrinsics.checkNotNullParameter(context, "$this$shareApp");
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        // The text is share_app_text filled with the app name, followed directly by the package
        // name with no separator added.
        intent.putExtra("android.intent.extra.TEXT", context.getString(R.string.share_app_text, new Object[]{context.getString(R.string.app_name)}) + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.app_name)));
    }

    public static final void rateApp(Context context, CommonPrefRepository prefRepo) {
        Intrinsics.checkNotNullParameter(context, "$this$rateApp");
        Intrinsics.checkNotNullParameter(prefRepo, "prefRepo");
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
        openPlayStore(context, packageName);
        // The flag is set only after openPlayStore returns, so if both launches throw it stays
        // unset.
        prefRepo.setRated(true);
    }

    public static final void openPlayStore(Context context, String appPackageName) {
        Intrinsics.checkNotNullParameter(context, "$this$openPlayStore");
        Intrinsics.checkNotNullParameter(appPackageName, "appPackageName");

        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }

    }

    public static final void copyAsset(Context context, String assetName, String folder, String outputFile) {
        try {
            Intrinsics.checkNotNullParameter(context, "$this$copyAsset");
            Intrinsics.checkNotNullParameter(assetName, "assetName");
            Intrinsics.checkNotNullParameter(folder, "folder");
            Intrinsics.checkNotNullParameter(outputFile, "outputFile");
            timber.log.Timber.d("copyAsset " + assetName + " - " + folder + " - " + outputFile);
            // A blank folder writes straight into filesDir, and an existing file with the same
            // name is truncated and overwritten.
            File file = new File(createFolderIfNeed(context, folder), outputFile);
            InputStream inputStream = context.getAssets().open(assetName);
            Intrinsics.checkNotNullExpressionValue(inputStream, "assets.open(assetName)");
            try {
                FileOutputStream out = new FileOutputStream(file);
                try {
                    copyFile(inputStream, out);
                } finally {
                    out.close();
                }
            } finally {
                inputStream.close();
            }
        } catch (Throwable thrown) {
            // Any failure, including an IOException from open or copy, leaves as an undeclared
            // throw once any opened stream has been closed.
            throw sneakyThrow(thrown);
        }
    }

    public static final void copyFile(@NonNull InputStream inputStream, @NonNull OutputStream out) throws IOException {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        Intrinsics.checkNotNullParameter(out, "out");
        // Copies in 1024-byte chunks until read returns -1; neither stream is closed here, so the
        // caller owns both.
        byte[] buf = new byte[1024];
        int len;

        while ((len = inputStream.read(buf)) != -1) {
            out.write(buf, 0, len);
        }

    }

    public static final AdRequest buildAdRequest(Context context) {
        Intrinsics.checkNotNullParameter(context, "$this$buildAdRequest");
        AdRequest adRequest = (new AdRequest.Builder()).build();
        // Only logs whether the device counts as a test device; the request itself carries no
        // custom settings.
        timber.log.Timber.d("is this test device " + adRequest.isTestDevice(context));
        Intrinsics.checkNotNullExpressionValue(adRequest, "AdRequest.Builder()\n    …ce(this)}\")\n            }");
        return adRequest;
    }

    public static final File createFolderIfNeed(Context context, String folder) {
        Intrinsics.checkNotNullParameter(context, "$this$createFolderIfNeed");
        Intrinsics.checkNotNullParameter(folder, "folder");
        // Blank means empty or whitespace only, such as "  ", and in that case filesDir itself is
        // returned and nothing is created.
        if (StringsKt.isBlank(folder)) {
            File filesDir = context.getFilesDir();
            Intrinsics.checkNotNullExpressionValue(filesDir, "filesDir");
            return filesDir;
        } else {
            File file = new File(context.getFilesDir(), folder);
            if (!file.exists()) {
                // mkdirs also creates missing parents, so "a/b" works in one call.
                file.mkdirs();
            }

            return file;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
