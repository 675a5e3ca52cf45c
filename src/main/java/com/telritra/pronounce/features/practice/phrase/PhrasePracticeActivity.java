package com.telritra.pronounce.features.practice.phrase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.telritra.core.ads.FbAdsView;
import com.telritra.core.ui.StringExtKt;
import com.telritra.pronounce.AppIds;
import com.telritra.pronounce.R;
import com.telritra.pronounce.data.entities.PronouncePhrase;
import com.telritra.pronounce.features.BasePronounceActivity;
import com.telritra.pronounce.features.practice.PagerIndicatorView;
import com.telritra.pronounce.features.practice.PhrasePageTransformer;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class PhrasePracticeActivity extends BasePronounceActivity {
    private boolean speechEngineActive;
    private final VoiceRecognitionListener mRecognitionListener = new VoiceRecognitionListener();
    private PhrasePracticeFragment waitingResultFragment;
    private final Lazy speechRecognizer = LazyKt.lazy(new SpeechRecognizerCreator());
    private final Lazy recognizerIntent = LazyKt.lazy(RecognizerIntentFactory.INSTANCE);
    private HashMap viewCache;
    public static final PhraseLauncher Companion = new PhraseLauncher();

    private final void handleSpeechResult(Bundle results) {
        List speechResult = results.getStringArrayList("results_recognition");
        if (speechResult != null && !speechResult.isEmpty()) {
            PhrasePracticeFragment fragment = this.waitingResultFragment;
            if (fragment != null) {
                String resultText = (String)CollectionsKt.first(speechResult);
                fragment.onSpeechResult(resultText);
            }
        }

    }

    private final void initViewPager(List<PronouncePhrase> data) {
        ViewPager pager = (ViewPager)this.findViewCached(AppIds.ViewIds.vp_phrase_practice);
        pager.setOffscreenPageLimit(2);
        pager.setPageMargin(this.getResources().getDimensionPixelSize(R.dimen.viewpager_margin));
        ((ViewPager)this.findViewCached(AppIds.ViewIds.vp_phrase_practice)).setPageTransformer(true, new PhrasePageTransformer());
        List items = CollectionsKt.shuffled(data);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        pager.setAdapter(new PhrasePagerAdapter(items, fragmentManager));
        ((PagerIndicatorView)this.findViewCached(AppIds.ViewIds.tb_indicator)).setUpWithViewPager((ViewPager)this.findViewCached(AppIds.ViewIds.vp_phrase_practice));
        ((ViewPager)this.findViewCached(AppIds.ViewIds.vp_phrase_practice)).addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                PhrasePracticeActivity.this.setWaitResult();
            }
        });
    }

    private final void setSpeechEngineActive(boolean value) {
        this.speechEngineActive = value;
        ((ImageButton)this.findViewCached(AppIds.ViewIds.btn_input_voice)).setBackgroundResource(this.speechEngineActive ? R.drawable.bg_input_voice_active : R.drawable.bg_input_voice);
    }

    private final SpeechRecognizer getSpeechRecognizer() {
        return (SpeechRecognizer)this.speechRecognizer.getValue();
    }

    private final Intent getRecognizerIntent() {
        return (Intent)this.recognizerIntent.getValue();
    }

    // Remembers the fragment of the current page, which receives the next speech result.
    private final void setWaitResult() {
        ViewPager pager = (ViewPager)this.findViewCached(AppIds.ViewIds.vp_phrase_practice);
        PagerAdapter adapter = pager.getAdapter();
        FragmentPagerAdapter fragmentAdapter = adapter instanceof FragmentPagerAdapter ? (FragmentPagerAdapter)adapter : null;
        if (fragmentAdapter != null) {
            ViewPager currentPager = (ViewPager)this.findViewCached(AppIds.ViewIds.vp_phrase_practice);
            Fragment fragment = fragmentAdapter.getItem(currentPager.getCurrentItem());
            this.waitingResultFragment = fragment instanceof PhrasePracticeFragment ? (PhrasePracticeFragment)fragment : null;
        }

    }

    @Override
    public View findViewCached(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String jsonData = this.getIntent().getStringExtra("KEY_PHRASE_DATA");
        Collection data = null;
        if (jsonData != null) {
            try {
                Type type = (new PhraseListTypeToken()).getType();
                data = (new Gson()).fromJson(jsonData, type);
            } catch (com.google.gson.JsonSyntaxException e) {
                // Unreadable data leaves the list empty, which closes the screen below.
            }
        }

        if (data != null && !data.isEmpty()) {
            this.setContentView(R.layout.activity_phrase_practice);
            this.initViewPager((List)data);
            ((ImageButton)this.findViewCached(AppIds.ViewIds.btn_input_voice)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    try {
                        if (!PhrasePracticeActivity.this.speechEngineActive) {
                            PhrasePracticeActivity.this.setWaitResult();
                            PhrasePracticeActivity.this.getSpeechRecognizer().startListening(PhrasePracticeActivity.this.getRecognizerIntent());
                        } else {
                            PhrasePracticeActivity.this.getSpeechRecognizer().stopListening();
                        }
                    } catch (Exception e) {
                        Toast.makeText(PhrasePracticeActivity.this, PhrasePracticeActivity.this.getString(R.string.error_unknown), Toast.LENGTH_SHORT).show();
                    }

                }
            });
            ((FbAdsView)this.findViewCached(AppIds.ViewIds.ads_view)).shouldShowAds(!getCommonPrefRepo().isPremium());
            ((ImageButton)this.findViewCached(AppIds.ViewIds.btn_back)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    PhrasePracticeActivity.this.finish();
                }
            });
        } else {
            this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            this.getSpeechRecognizer().destroy();
        } catch (Exception e) {
        }

        super.onDestroy();
    }

    final class SpeechRecognizerCreator extends Lambda implements Function0 {
        SpeechRecognizerCreator() {
            super(0);
        }

        public final SpeechRecognizer create() {
            SpeechRecognizer recognizerEngine = SpeechRecognizer.createSpeechRecognizer(PhrasePracticeActivity.this);
            recognizerEngine.setRecognitionListener(PhrasePracticeActivity.this.mRecognitionListener);
            return recognizerEngine;
        }

        @Override
        public Object invoke() {
            return this.create();
        }
    }

    private final class VoiceRecognitionListener implements RecognitionListener {
        private final Lazy minSizeProvider;
        private final Lazy maxSizeProvider;

        private final int minSize() {
            return ((Number)this.minSizeProvider.getValue()).intValue();
        }

        private final int maxSize() {
            return ((Number)this.maxSizeProvider.getValue()).intValue();
        }

        @Override
        public void onEndOfSpeech() {
            Timber.d("onEndOfSpeech");
            PhrasePracticeActivity.this.setSpeechEngineActive(false);
            PhrasePracticeActivity.this.getSpeechRecognizer().stopListening();
        }

        @Override
        public void onReadyForSpeech(Bundle params) {
            Timber.d("onReadyForSpeech");
            PhrasePracticeActivity.this.setSpeechEngineActive(true);
        }

        @Override
        public void onRmsChanged(float rmsdB) {
            // Scales the indicator between its minimum and maximum size with the sound level.
            int newSize = (int)(this.minSize() + (this.maxSize() - this.minSize()) * Math.max(rmsdB, 0.0F) / 10);
            View rmsView = PhrasePracticeActivity.this.findViewCached(AppIds.ViewIds.view_voice_rms);
            ViewGroup.LayoutParams layoutParams = rmsView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = Math.min(newSize, this.maxSize());
                layoutParams.height = layoutParams.width;
                rmsView.setLayoutParams(layoutParams);
                Timber.d("onRmsChanged " + rmsdB + " -> " + layoutParams.width);
            }

        }

        @Override
        public void onResults(Bundle results) {
            if (results != null) {
                PhrasePracticeActivity.this.handleSpeechResult(results);
            }

        }

        @Override
        public void onPartialResults(Bundle partialResults) {
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onError(int error) {
        }

        @Override
        public void onBeginningOfSpeech() {
        }

        VoiceRecognitionListener() {
            this.minSizeProvider = LazyKt.lazy(() -> PhrasePracticeActivity.this.getResources().getDimensionPixelSize(R.dimen.voice_input_size));
            this.maxSizeProvider = LazyKt.lazy(() -> PhrasePracticeActivity.this.getResources().getDimensionPixelSize(R.dimen.voice_input_max_size));
        }
    }

    public static final class PhraseLauncher {
        public final void startActivity(Context context, List<PronouncePhrase> phrases) {
            Intent intent = new Intent(context, PhrasePracticeActivity.class);
            intent.putExtra("KEY_PHRASE_DATA", StringExtKt.toJson2(phrases));
            context.startActivity(intent);
        }

        private PhraseLauncher() {
        }
    }
}
