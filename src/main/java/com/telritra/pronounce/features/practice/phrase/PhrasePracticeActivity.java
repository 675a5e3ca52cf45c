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
import androidx.fragment.app.r;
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
import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 1, 16}, d1 = "\0K\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0006*\u0001\t\u0018\0 $2\u00020\u0001:\u0001$B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001a\u001a\u00020\u001bH\u0002J\u0016\u0010\u001c\u001a\u00020\u00192\f\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u001f0\u001eH\u0002J\u0012\u0010 \u001a\u00020\u00192\b\u0010!\u001a\u0004\u0018\u00010\u001bH\u0014J\b\u0010\"\u001a\u00020\u0019H\u0014J\b\u0010#\u001a\u00020\u0019H\u0002R\u001e\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0004@BX\u0082\u000e\u00a2\u0006\b\n\0\"\u0004\b\u0006\u0010\u0007R\u0010\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0004\n\u0002\u0010\nR\u001b\u0010\u000b\u001a\u00020\f8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000f\u0010\u0010\u001a\u0004\b\r\u0010\u000eR\u001b\u0010\u0011\u001a\u00020\u00128BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0015\u0010\u0010\u001a\u0004\b\u0013\u0010\u0014R\u0010\u0010\u0016\u001a\u0004\u0018\u00010\u0017X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006%", d2 = {"Lcom/telritra/pronounce/features/practice/phrase/PhrasePracticeActivity;", "Lcom/telritra/pronounce/features/BasePronounceActivity;", "()V", "value", "", "isSpeechEngineActive", "setSpeechEngineActive", "(Z)V", "mRecognitionListener", "com/telritra/pronounce/features/practice/phrase/PhrasePracticeActivity$mRecognitionListener$1", "Lcom/telritra/pronounce/features/practice/phrase/PhrasePracticeActivity$mRecognitionListener$1;", "recognizerIntent", "Landroid/content/Intent;", "getRecognizerIntent", "()Landroid/content/Intent;", "recognizerIntent$delegate", "Lkotlin/Lazy;", "speechRecognizer", "Landroid/speech/SpeechRecognizer;", "getSpeechRecognizer", "()Landroid/speech/SpeechRecognizer;", "speechRecognizer$delegate", "waitingResultFragment", "Lcom/telritra/pronounce/features/practice/phrase/PhrasePracticeFragment;", "handleSpeechResult", "", "results", "Landroid/os/Bundle;", "initViewPager", "data", "", "Lcom/telritra/pronounce/data/entities/PronouncePhrase;", "onCreate", "savedInstanceState", "onDestroy", "setWaitResult", "Companion", "Pronunciation_release"})
public final class PhrasePracticeActivity extends BasePronounceActivity {
    private boolean speechEngineActive;
    private final VoiceRecognitionListener mRecognitionListener = new VoiceRecognitionListener();
    private PhrasePracticeFragment waitingResultFragment;
    private final Lazy speechRecognizer = LazyKt.lazy(new SpeechRecognizerCreator());
    private final Lazy recognizerIntent = LazyKt.lazy(RecognizerIntentFactory.INSTANCE);
    private HashMap viewCache4;
    public static final PhraseLauncher Companion = new PhraseLauncher();

    private final void handleSpeechResult(Bundle results) {
        List speechResult = (List)results.getStringArrayList("results_recognition");
        Collection collection = (Collection)speechResult;
        if (collection != null && !collection.isEmpty()) {
            PhrasePracticeFragment fragment = this.waitingResultFragment;
            if (fragment != null) {
                String resultText = (String)CollectionsKt.first((List)speechResult);
                fragment.onSpeechResult(resultText);
            }
        }

    }

    private final void initViewPager(List<PronouncePhrase> data) {
        ViewPager pager = (ViewPager)this.findViewCached(AppIds.ViewIds.vp_phrase_practice);
        pager.setOffscreenPageLimit(2);
        pager = (ViewPager)this.findViewCached(AppIds.ViewIds.vp_phrase_practice);
        pager.setPageMargin(this.getResources().getDimensionPixelSize(R.dimen.viewpager_margin));
        ((ViewPager)this.findViewCached(AppIds.ViewIds.vp_phrase_practice)).setPageTransformer(true, new PhrasePageTransformer());
        pager = (ViewPager)this.findViewCached(AppIds.ViewIds.vp_phrase_practice);
        List items = CollectionsKt.b((Iterable)data);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        pager.setAdapter(new PhrasePagerAdapter(items, fragmentManager));
        ((PagerIndicatorView)this.findViewCached(AppIds.ViewIds.tb_indicator)).setUpWithViewPager((ViewPager)this.findViewCached(AppIds.ViewIds.vp_phrase_practice));
        ((ViewPager)this.findViewCached(AppIds.ViewIds.vp_phrase_practice)).a(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void a(int position) {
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
        r fragmentAdapter = adapter instanceof r ? (r)adapter : null;
        if (fragmentAdapter != null) {
            ViewPager currentPager = (ViewPager)this.findViewCached(AppIds.ViewIds.vp_phrase_practice);
            Fragment fragment = fragmentAdapter.a(currentPager.getCurrentItem());
            this.waitingResultFragment = fragment instanceof PhrasePracticeFragment ? (PhrasePracticeFragment)fragment : null;
        }

    }

    @Override
    public View findViewCached(int viewId) {
        if (this.viewCache4 == null) {
            this.viewCache4 = new HashMap();
        }

        View view = (View)this.viewCache4.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache4.put(viewId, view);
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
                data = (Collection)(new Gson()).fromJson(jsonData, type);
            } catch (com.google.gson.m e) {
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
                        Toast.makeText((Context)PhrasePracticeActivity.this, (CharSequence)PhrasePracticeActivity.this.getString(R.string.error_unknown), 0).show();
                    }

                }
            });
            ((FbAdsView)this.findViewCached(AppIds.ViewIds.ads_view)).setAdsEnabled(!this.applyScreenTheme().isAdsRemoved());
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

    @Metadata(mv = {1, 1, 16}, d1 = "\0\n\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u0001H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>", "Landroid/speech/SpeechRecognizer;", "kotlin.jvm.PlatformType", "invoke"})
    final class SpeechRecognizerCreator extends Lambda implements Function0 {
        SpeechRecognizerCreator() {
            super(0);
        }

        public final SpeechRecognizer create() {
            SpeechRecognizer recognizerEngine = SpeechRecognizer.createSpeechRecognizer((Context)PhrasePracticeActivity.this);
            recognizerEngine.setRecognitionListener((RecognitionListener)PhrasePracticeActivity.this.mRecognitionListener);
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
            d.a.a_2.a("onEndOfSpeech");
            PhrasePracticeActivity.this.setSpeechEngineActive(false);
            PhrasePracticeActivity.this.getSpeechRecognizer().stopListening();
        }

        @Override
        public void onReadyForSpeech(Bundle params) {
            d.a.a_2.a("onReadyForSpeech");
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
                rmsView = PhrasePracticeActivity.this.findViewCached(AppIds.ViewIds.view_voice_rms);
                rmsView.setLayoutParams(layoutParams);
                d.a.a_2.a("onRmsChanged " + rmsdB + " -> " + layoutParams.width);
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

    @Metadata(mv = {1, 1, 16}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001c\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\nR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\f", d2 = {"Lcom/telritra/pronounce/features/practice/phrase/PhrasePracticeActivity$Companion;", "", "()V", "KEY_PHRASE_DATA", "", "startActivity", "", "context", "Landroid/content/Context;", "phrases", "", "Lcom/telritra/pronounce/data/entities/PronouncePhrase;", "Pronunciation_release"})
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
