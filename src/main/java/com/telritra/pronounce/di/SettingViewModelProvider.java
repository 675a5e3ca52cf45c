package com.telritra.pronounce.di;

import b.f.b.l;
import b.f.b.m;
import b.f.b.v;
import b.n;

import com.telritra.pronounce.data.repo.PreferenceRepository;
import com.telritra.pronounce.data.repo.TranslationRepository;
import com.telritra.pronounce.features.setting.PronounceSettingViewModel;

@n(a = {1, 1, 16}, b = {"\0\u0012\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005"}, c = {"<anonymous>", "Lcom/telritra/pronounce/features/setting/PronounceSettingViewModel;", "Lorg/koin/core/scope/Scope;", "it", "Lorg/koin/core/parameter/DefinitionParameters;", "invoke"})
final class SettingViewModelProvider extends m implements b.f.a.m {
   public static final SettingViewModelProvider INSTANCE = new SettingViewModelProvider();

   SettingViewModelProvider() {
      super(2);
   }

   public final PronounceSettingViewModel create(org.koin.a.j.a_2 $receiver, org.koin.a.g.a_2 it) {
      l.b($receiver, "$receiver");
      l.b(it, "it");
      PreferenceRepository prefRepo = (PreferenceRepository)$receiver.b(v.a(PreferenceRepository.class), (org.koin.a.h.a_2)null, (b.f.a.a_2)null);
      TranslationRepository translationRepo = (TranslationRepository)$receiver.b(v.a(TranslationRepository.class), (org.koin.a.h.a_2)null, (b.f.a.a_2)null);
      return new PronounceSettingViewModel(prefRepo, translationRepo);
   }

   @Override
   public Object invoke(Object o, Object o1) {
      return create((org.koin.a.j.a_2) o, (org.koin.a.g.a_2) o1);
   }
}
