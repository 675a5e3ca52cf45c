/*
 * Base activity that picks a dark or light theme id from the stored preference, applies it during
 * creation and recreates itself on resume when the preference now maps to a different id. The
 * applied id is kept in lastTheme so the resume check has something to compare against, and
 * subclasses provide the ids by overriding the two getters.
 */
package com.telritra.core.theme;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telritra.core.repo.CommonPrefRepository;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public class ThemedActivity extends AppCompatActivity {
    private Integer darkThemeId;
    private Integer lightThemeId;
    private Integer lastTheme;
    /**
     * Lazy in NONE mode has no locking, so read the repository from one thread; the lookup runs on
     * the first getCommonPrefRepo call.
     */
    private final Lazy commonPrefRepoLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ThemeRepoProvider(this, null, null));
    private HashMap viewCache;


    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View viewFrom = (View) viewCache.get(id);
        if (viewFrom == null) {
            viewFrom = findViewById(id);
            viewCache.put(id, viewFrom);
        }
        return viewFrom;
    }

    protected final CommonPrefRepository getCommonPrefRepo() {return (CommonPrefRepository) commonPrefRepoLazy.getValue();}


    protected Integer getDarkThemeId() {
        return darkThemeId;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScreenTheme();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshThemeIfNeed();
    }

    private void applyScreenTheme() {
        Integer themeId = getScreenTheme();
        // A null id applies nothing and leaves lastTheme null; if both getters return null, the
        // resume check sees null equal to null and never recreates.
        if (themeId != null) {
            setTheme(themeId);
            lastTheme = themeId;
        }

    }

    protected Integer getLightThemeId() {
        return lightThemeId;
    }

    private Integer getScreenTheme() {
        return getCommonPrefRepo().isUseDarkTheme(this) ? getDarkThemeId() : getLightThemeId();

    }

    public final void refreshThemeIfNeed() {
        if (!Intrinsics.areEqual(lastTheme, getScreenTheme())) {
            recreate();
        }
    }
}
