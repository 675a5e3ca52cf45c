package com.telritra.pronounce.di;

import b.aa;
import b.f.a.b_2;
import b.f.b.l;
import b.f.b.m;
import b.f.b.v;
import b.n;

import com.telritra.core.repo.CommonPrefRepository;
import com.telritra.core.repo.OurAppRepository;
import com.telritra.pronounce.data.InitializerDataUseCase;
import com.telritra.pronounce.data.db.PronounceDao;
import com.telritra.pronounce.data.repo.PreferenceRepository;
import com.telritra.pronounce.data.repo.TranslationRepository;
import com.telritra.pronounce.engine.VoicePlayer;
import com.telritra.pronounce.engine.VoiceRecognizer;
import com.telritra.pronounce.features.detail.PronounceVowelDetailViewModel;
import com.telritra.pronounce.features.main.MainPronounceViewModel;
import com.telritra.pronounce.features.practice.word.WordPracticeViewModel;
import com.telritra.pronounce.features.setting.PronounceSettingViewModel;

import java.util.List;

import org.koin.a.b.d_2;
import org.koin.a.b.e;
import org.koin.a.b.f;
import org.koin.a.j.c_2;

@n(a = {1, 1, 16}, b = {"\0\f\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u0002H\n\u00a2\u0006\u0002\b\u0003"}, c = {"<anonymous>", "", "Lorg/koin/core/module/Module;", "invoke"})
final class PronounceDiModule extends m implements b_2 {
   public static final PronounceDiModule INSTANCE = new PronounceDiModule();

   PronounceDiModule() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      this.define((org.koin.a.f.a_2)o);
      return aa.a;
   }

   public final void define(org.koin.a.f.a_2 $receiver) {
      l.b($receiver, "$receiver");
      b.f.a.m definition = (b.f.a.m)PreferenceRepositoryProvider.INSTANCE;
      org.koin.a.h.a_2 qualifier = (org.koin.a.h.a_2)null;
      d_2 kind$iv$iv = d_2.a;
      c_2 instanceRegistry$iv$iv = $receiver.a();
      f options$iv$iv = $receiver.a(false, false);
      List secondaryTypes$iv$iv = b.a.m.a();
      c_2.a(instanceRegistry$iv$iv, new org.koin.a.b.a_2(instanceRegistry$iv$iv, v.a(PreferenceRepository.class), qualifier, definition, e.Single, secondaryTypes$iv$iv, options$iv$iv, null, null, 384, null), false, 2, null);
      definition = (b.f.a.m)InitializerDataUseCaseProvider.INSTANCE;
      kind$iv$iv = d_2.a;
      instanceRegistry$iv$iv = $receiver.a();
      options$iv$iv = $receiver.a(false, false);
      secondaryTypes$iv$iv = b.a.m.a();
      c_2.a(instanceRegistry$iv$iv, new org.koin.a.b.a_2(instanceRegistry$iv$iv, v.a(InitializerDataUseCase.class), qualifier, definition, e.Single, secondaryTypes$iv$iv, options$iv$iv, null, null, 384, null), false, 2, null);
      definition = (b.f.a.m)PronounceDaoProvider.INSTANCE;
      kind$iv$iv = d_2.a;
      instanceRegistry$iv$iv = $receiver.a();
      options$iv$iv = $receiver.a(false, false);
      secondaryTypes$iv$iv = b.a.m.a();
      c_2.a(instanceRegistry$iv$iv, new org.koin.a.b.a_2(instanceRegistry$iv$iv, v.a(PronounceDao.class), qualifier, definition, e.Single, secondaryTypes$iv$iv, options$iv$iv, null, null, 384, null), false, 2, null);
      definition = (b.f.a.m)VoicePlayerProvider.INSTANCE;
      kind$iv$iv = d_2.a;
      instanceRegistry$iv$iv = $receiver.a();
      options$iv$iv = $receiver.a(false, false);
      secondaryTypes$iv$iv = b.a.m.a();
      c_2.a(instanceRegistry$iv$iv, new org.koin.a.b.a_2(instanceRegistry$iv$iv, v.a(VoicePlayer.class), qualifier, definition, e.Single, secondaryTypes$iv$iv, options$iv$iv, null, null, 384, null), false, 2, null);
      definition = (b.f.a.m)TranslationRepositoryProvider.INSTANCE;
      kind$iv$iv = d_2.a;
      instanceRegistry$iv$iv = $receiver.a();
      options$iv$iv = $receiver.a(false, false);
      secondaryTypes$iv$iv = b.a.m.a();
      c_2.a(instanceRegistry$iv$iv, new org.koin.a.b.a_2(instanceRegistry$iv$iv, v.a(TranslationRepository.class), qualifier, definition, e.Single, secondaryTypes$iv$iv, options$iv$iv, null, null, 384, null), false, 2, null);
      definition = (b.f.a.m)OurAppRepositoryProvider.INSTANCE;
      kind$iv$iv = d_2.a;
      instanceRegistry$iv$iv = $receiver.a();
      options$iv$iv = $receiver.a(false, false);
      secondaryTypes$iv$iv = b.a.m.a();
      c_2.a(instanceRegistry$iv$iv, new org.koin.a.b.a_2(instanceRegistry$iv$iv, v.a(OurAppRepository.class), qualifier, definition, e.Single, secondaryTypes$iv$iv, options$iv$iv, null, null, 384, null), false, 2, null);
      definition = (b.f.a.m)VoiceRecognizerProvider.INSTANCE;
      kind$iv$iv = d_2.a;
      instanceRegistry$iv$iv = $receiver.a();
      options$iv$iv = org.koin.a.f.a_2.a($receiver, false, false, 2, null);
      secondaryTypes$iv$iv = b.a.m.a();
      c_2.a(instanceRegistry$iv$iv, new org.koin.a.b.a_2(instanceRegistry$iv$iv, v.a(VoiceRecognizer.class), qualifier, definition, e.Factory, secondaryTypes$iv$iv, options$iv$iv, null, null, 384, null), false, 2, null);
      // The preference repository is also exposed under the shared core type
      definition = (b.f.a.m)PreferenceRepositoryResolver.INSTANCE;
      kind$iv$iv = d_2.a;
      instanceRegistry$iv$iv = $receiver.a();
      options$iv$iv = org.koin.a.f.a_2.a($receiver, false, false, 2, null);
      secondaryTypes$iv$iv = b.a.m.a();
      c_2.a(instanceRegistry$iv$iv, new org.koin.a.b.a_2(instanceRegistry$iv$iv, v.a(CommonPrefRepository.class), qualifier, definition, e.Factory, secondaryTypes$iv$iv, options$iv$iv, null, null, 384, null), false, 2, null);
      definition = (b.f.a.m)MainViewModelProvider.INSTANCE;
      kind$iv$iv = d_2.a;
      instanceRegistry$iv$iv = $receiver.a();
      options$iv$iv = org.koin.a.f.a_2.a($receiver, false, false, 2, null);
      secondaryTypes$iv$iv = b.a.m.a();
      org.koin.a.b.a_2 $receiver$iv$iv = new org.koin.a.b.a_2<>(instanceRegistry$iv$iv, v.a(MainPronounceViewModel.class), qualifier, definition, e.Factory, secondaryTypes$iv$iv, options$iv$iv, null, null, 384, null);
      c_2.a(instanceRegistry$iv$iv, $receiver$iv$iv, false, 2, null);
      org.koin.android.d.a.a_2.a($receiver$iv$iv);
      definition = (b.f.a.m)VowelDetailViewModelProvider.INSTANCE;
      kind$iv$iv = d_2.a;
      instanceRegistry$iv$iv = $receiver.a();
      options$iv$iv = org.koin.a.f.a_2.a($receiver, false, false, 2, null);
      secondaryTypes$iv$iv = b.a.m.a();
      $receiver$iv$iv = new org.koin.a.b.a_2<>(instanceRegistry$iv$iv, v.a(PronounceVowelDetailViewModel.class), qualifier, definition, e.Factory, secondaryTypes$iv$iv, options$iv$iv, null, null, 384, null);
      c_2.a(instanceRegistry$iv$iv, $receiver$iv$iv, false, 2, null);
      org.koin.android.d.a.a_2.a($receiver$iv$iv);
      definition = (b.f.a.m)WordPracticeViewModelProvider.INSTANCE;
      kind$iv$iv = d_2.a;
      instanceRegistry$iv$iv = $receiver.a();
      options$iv$iv = org.koin.a.f.a_2.a($receiver, false, false, 2, null);
      secondaryTypes$iv$iv = b.a.m.a();
      $receiver$iv$iv = new org.koin.a.b.a_2<>(instanceRegistry$iv$iv, v.a(WordPracticeViewModel.class), qualifier, definition, e.Factory, secondaryTypes$iv$iv, options$iv$iv, null, null, 384, null);
      c_2.a(instanceRegistry$iv$iv, $receiver$iv$iv, false, 2, null);
      org.koin.android.d.a.a_2.a($receiver$iv$iv);
      definition = (b.f.a.m)SettingViewModelProvider.INSTANCE;
      kind$iv$iv = d_2.a;
      instanceRegistry$iv$iv = $receiver.a();
      options$iv$iv = org.koin.a.f.a_2.a($receiver, false, false, 2, null);
      secondaryTypes$iv$iv = b.a.m.a();
      $receiver$iv$iv = new org.koin.a.b.a_2<>(instanceRegistry$iv$iv, v.a(PronounceSettingViewModel.class), qualifier, definition, e.Factory, secondaryTypes$iv$iv, options$iv$iv, null, null, 384, null);
      c_2.a(instanceRegistry$iv$iv, $receiver$iv$iv, false, 2, null);
      org.koin.android.d.a.a_2.a($receiver$iv$iv);
   }
}
