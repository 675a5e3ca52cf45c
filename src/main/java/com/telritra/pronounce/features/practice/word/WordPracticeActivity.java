/*
 * Builds a swipeable word drill from a JSON list of words that arrives in the launching intent, in
 * one of three practice modes. onCreate decodes the list and closes the screen when nothing usable
 * arrives. It then sets up the pager, the keyboard and the header in that order, and shows ads
 * only for non-premium users. Pages come from a shuffled copy of the words. In every mode except
 * reading, an on-screen IPA keyboard is filled with vowel groups from the view model and attached
 * to whichever EditText gains focus.
 */
package com.telritra.pronounce.features.practice.word;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.telritra.core.ads.FbAdsView;
import com.telritra.core.ui.StringExtKt;
import com.telritra.pronounce.AppIds;
import com.telritra.pronounce.R;
import com.telritra.pronounce.data.entities.PronounceVowel;
import com.telritra.pronounce.data.entities.SpellWord;
import com.telritra.pronounce.data.entities.VowelType;
import com.telritra.pronounce.engine.VoicePlayer;
import com.telritra.pronounce.features.BasePronounceActivity;
import com.telritra.pronounce.features.practice.PagerIndicatorView;
import com.telritra.pronounce.features.practice.PhrasePageTransformer;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class WordPracticeActivity extends BasePronounceActivity {
   public static final Companion Companion = new Companion();
   /**
    * Maps view ids to the views found so far; findViewCached creates it on first use.
    */
   private HashMap viewCache;
   /**
    * Resolved on the first getViewModel call; NONE mode does no locking, so the value must only be
    * read from one thread, as the lifecycle and listener callbacks here are.
    */
   private final Lazy viewModelDelegate;
   private final Lazy voicePlayerDelegate;

   public WordPracticeActivity() {
      Qualifier qualifier = null;
      Function0 parameters = null;
      // Both dependencies are resolved lazily from the Koin root scope
      this.viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> ComponentCallbackExtKt.getKoin(this).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WordPracticeViewModel.class), qualifier, parameters));
      this.voicePlayerDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> ComponentCallbackExtKt.getKoin(this).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(VoicePlayer.class), qualifier, parameters));
   }

   private final WordPracticeViewModel getViewModel() {
      return (WordPracticeViewModel)this.viewModelDelegate.getValue();
   }

   private final VoicePlayer getVoicePlayer() {
      return (VoicePlayer)this.voicePlayerDelegate.getValue();
   }

   private final void initKeyboard(PracticeType practiceType) {
      // Reading types with the system keyboard, so it installs no IPA keyboard, no focus listener
      // and no vowel load.
      if(practiceType == PracticeType.READING) {
      } else {
         ((LinearLayout)this.findViewCached(AppIds.ViewIds.activity_content)).getViewTreeObserver().addOnGlobalFocusChangeListener(new ViewTreeObserver.OnGlobalFocusChangeListener() {
            // Fires for every focus change inside the content layout. Only an EditText target gets
            // the keyboard attached, so moving focus to a button leaves the last attached field in
            // place.
            @Override
            public final void onGlobalFocusChanged(View oldFocus, View newFocus) {
               CustomKeyBoard keyboard = (CustomKeyBoard)WordPracticeActivity.this.findViewCached(AppIds.ViewIds.keyboard);
               if(newFocus instanceof EditText) {
                  ;
               } else {
                  newFocus = null;
               }

               EditText editText = (EditText)newFocus;
               if(editText != null) {
                  keyboard.attachEditText(editText);
               }

            }
         });
         // Each emission replaces every keyboard row, building one row per vowel group in the
         // order the list arrives.
         this.getViewModel().getVowels().observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
               List groups = (List)value;
               CustomKeyBoard keyboard = (CustomKeyBoard)WordPracticeActivity.this.findViewCached(AppIds.ViewIds.keyboard);
               Collection rows = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));

               // Each group pairs a VowelType with its vowels, and each vowel becomes one key
               // labelled with its input character.
               for(Pair group : (Iterable<Pair>)groups) {
                  Iterable vowels = (Iterable)group.getSecond();
                  Collection keys = new ArrayList(CollectionsKt.collectionSizeOrDefault(vowels, 10));

                  for(PronounceVowel vowel : (Iterable<PronounceVowel>)vowels) {
                     keys.add(new CustomKeyBoard.CustomKeyboardKey(vowel.getInputChar(), null, null, 6, null));
                  }

                  List row = (List)keys;
                  // Long vowels row also carries the stress marks and the delete key
                  if(group.getFirst() == VowelType.LONG_VOWEL) {
                     // The row is copied into a mutable list before the extra keys are appended. A
                     // long-vowel group of 5 vowels ends up with 8 keys: the 5 vowels, ".", "'"
                     // and delete.
                     row = CollectionsKt.toMutableList(row);
                     row.add(new CustomKeyBoard.CustomKeyboardKey(".", null, null, 6, null));
                     row.add(new CustomKeyBoard.CustomKeyboardKey("\'", null, null, 6, null));
                     // This key has no text label; it is drawn with an icon and acts through the
                     // DELETE action instead of inserting a character.
                     row.add(new CustomKeyBoard.CustomKeyboardKey(null, Integer.valueOf(R.drawable.ic_keyboard_delete), CustomKeyBoard.KeyboardAction.DELETE));
                  }

                  rows.add(row);
               }

               keyboard.setRows((List)rows);
            }
         });
         // Requests the vowel list that the observer above turns into keyboard rows.
         this.getViewModel().getAllVowels();
      }
   }

   private final void initHeader(PracticeType practiceType, String pronounceSymbol) {
      ((ImageButton)this.findViewCached(AppIds.ViewIds.btn_back)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            WordPracticeActivity.this.finish();
         }
      });
      TextView titleView = (TextView)this.findViewCached(AppIds.ViewIds.tv_title);
      StringBuilder title = new StringBuilder();
      String action;
      // Any type other than WRITING or READING, including LISTENING, gets the listening label.
      switch(practiceType) {
      case WRITING:
         action = this.getString(R.string.action_writing);
         break;
      case READING:
         action = this.getString(R.string.action_reading);
         break;
      default:
         action = this.getString(R.string.action_listening);
      }

      // If the action string is "writing" and the symbol is "ɪ", the title reads "Writing  ɪ",
      // with two spaces. A null symbol leaves only the capitalized action.
      title.append(StringsKt.capitalize(action));
      if(pronounceSymbol != null) {
         title.append("  ");
         title.append(pronounceSymbol);
      }

      titleView.setText(title);
   }

   private final void initPager(PracticeType practiceType, List<SpellWord> data) {
      // shuffled returns a new list in random order, so the page order changes each time the
      // activity is created and the caller's list is not reordered.
      Iterable words = CollectionsKt.shuffled(data);
      Collection pages = new ArrayList(CollectionsKt.collectionSizeOrDefault(words, 10));

      for(SpellWord word : (Iterable<SpellWord>)words) {
         WordPage.Item page;
         // Reading shows the pronunciation first and the spelling second; the other modes swap
         // them so the spelling comes first.
         if(practiceType == PracticeType.READING) {
            String pronounce = word.displayPronounce();
            // A word with no display pronunciation throws a NullPointerException here, which
            // aborts onCreate.
            if(pronounce == null) {
               Intrinsics.throwNpe();
            }

            String text = word.getText();
            page = new WordPage.Item(pronounce, text);
         } else {
            String text = word.getText();
            String pronounce = word.displayPronounce();
            if(pronounce == null) {
               Intrinsics.throwNpe();
            }

            page = new WordPage.Item(text, pronounce);
         }

         pages.add(page);
      }

      List pageList = (List)pages;
      ViewPager pager = (ViewPager)this.findViewCached(AppIds.ViewIds.vp_word_practice);
      // Keeps two pages on each side of the current one alive, so nearby pages are not rebuilt on
      // every swipe.
      pager.setOffscreenPageLimit(2);
      ViewPager marginPager = (ViewPager)this.findViewCached(AppIds.ViewIds.vp_word_practice);
      marginPager.setPageMargin(this.getResources().getDimensionPixelSize(R.dimen.viewpager_margin));
      ((ViewPager)this.findViewCached(AppIds.ViewIds.vp_word_practice)).setPageTransformer(true, new PhrasePageTransformer());
      ViewPager adapterPager = (ViewPager)this.findViewCached(AppIds.ViewIds.vp_word_practice);
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      adapterPager.setAdapter(new WordPagerAdapter(practiceType, pageList, fragmentManager));
      ((PagerIndicatorView)this.findViewCached(AppIds.ViewIds.tb_indicator)).setUpWithViewPager((ViewPager)this.findViewCached(AppIds.ViewIds.vp_word_practice));
   }

   /**
    * Hands the text to the injected voice player, which is resolved on the first call.
    */
   public final void pronounceWord(String word) {
      this.getVoicePlayer().speak(word);
   }

   @Override
   public View findViewCached(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(Integer.valueOf(id));
      // A missing id stores null, which reads as absent, so that id is searched again on every
      // call. A found view is returned from the map for the life of the activity.
      if(view == null) {
         view = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_word_practice);
      // This key must match the one Companion.startActivity writes.
      String json = this.getIntent().getStringExtra("vowels_data");
      List<SpellWord> data;
      if(json != null) {
         Object parsed = null;
         // Malformed JSON is swallowed and leaves parsed as null, which then closes the screen
         // below.
         try {
            Type type = new TypeToken<List<? extends SpellWord>>() {}.getType();
            parsed = new Gson().fromJson(json, type);
         } catch (JsonSyntaxException e) {
         }
         data = (List<SpellWord>)parsed;
      } else {
         data = null;
      }

      // Null, unparsable or empty input finishes the activity before any view setup, and the
      // return keeps the init steps from running on a finishing screen.
      if(data == null || data.isEmpty()) {
         this.finish();
         return;
      }

      Serializable typeExtra = this.getIntent().getSerializableExtra("KEY_PRACTICE_TYPE");
      // A missing extra, or one of another type, becomes null and then falls back to WRITING.
      PracticeType practiceType = typeExtra instanceof PracticeType ? (PracticeType)typeExtra : null;
      if(practiceType == null) {
         practiceType = PracticeType.WRITING;
      }

      // These modes type with the custom keyboard, so the system soft keyboard is kept hidden.
      // Reading leaves the default behaviour.
      if(practiceType == PracticeType.WRITING || practiceType == PracticeType.LISTENING) {
         this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
      }

      // The pager is built first. initKeyboard then looks up views, and initHeader only fills the
      // title.
      this.initPager(practiceType, data);
      this.initKeyboard(practiceType);
      // The symbol extra may be null, in which case the title shows only the action.
      this.initHeader(practiceType, this.getIntent().getStringExtra("key_pronounce_symbol"));
      ((FbAdsView)this.findViewCached(AppIds.ViewIds.ads_view)).shouldShowAds(!getCommonPrefRepo().isPremium());
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Writes the words as JSON with toJson2 under the keys onCreate reads. A null or empty list,
       * or JSON that fails to parse, makes the new activity close at once, and a null practice
       * type falls back to writing.
       */
      public final void startActivity(Context context, PracticeType practiceType, List<SpellWord> vowels, String pronounceSymbol) {
         Intent intent = new Intent(context, WordPracticeActivity.class);
         intent.putExtra("KEY_PRACTICE_TYPE", practiceType);
         intent.putExtra("vowels_data", StringExtKt.toJson2(vowels));
         intent.putExtra("key_pronounce_symbol", pronounceSymbol);
         context.startActivity(intent);
      }
   }
}
