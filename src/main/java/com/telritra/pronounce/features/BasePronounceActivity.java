/*
 * Gives subclasses the pronunciation light and dark theme styles, a lazily resolved preference
 * repository and a per-id view cache, and measures how long the screen stays resumed. onResume
 * records a start time, and onPause adds the elapsed milliseconds to MainPronounceActivity's
 * running total.
 */
package com.telritra.pronounce.features;

import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import com.telritra.core.core.CoreBaseActivity;
import com.telritra.pronounce.R;
import com.telritra.pronounce.data.repo.PreferenceRepository;
import com.telritra.pronounce.features.main.MainPronounceActivity;

import java.util.HashMap;

/**
 * Base activity that supplies the pronunciation themes and reports the time spent while resumed.
 */
public class BasePronounceActivity extends CoreBaseActivity {
    private final Lazy prefRepo;
    private long startActiveTime;
    private HashMap viewCache;

    public BasePronounceActivity() {
        // NONE mode does no synchronisation. The injector runs on the first getPrefRepo call, not
        // at construction.
        prefRepo = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RepositoryInjector(this, null, null));
    }

    protected final PreferenceRepository getPrefRepo() {
        return (PreferenceRepository) this.prefRepo.getValue();
    }

    @Override
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // A null result is stored too, but reads back as null, so missing views are looked up
        // again on every call.
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    protected Integer getDarkThemeId() {
        return Integer.valueOf(R.style.PronounceDarkTheme);
    }

    @Override
    protected Integer getLightThemeId() {
        return Integer.valueOf(R.style.PronounceLightTheme);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Resumed at 1000 ms and paused at 4000 ms, this adds 3000 ms.
        MainPronounceActivity.Companion.addActiveTime(System.currentTimeMillis() - this.startActiveTime);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.startActiveTime = System.currentTimeMillis();
    }
}
