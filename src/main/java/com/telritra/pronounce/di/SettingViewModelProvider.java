package com.telritra.pronounce.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Metadata;

import com.telritra.pronounce.data.repo.PreferenceRepository;
import com.telritra.pronounce.data.repo.TranslationRepository;
import com.telritra.pronounce.features.setting.PronounceSettingViewModel;

@Metadata(mv = {1, 1, 16}, d1 = {"\0\u0012\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005"}, d2 = {"<anonymous>", "Lcom/telritra/pronounce/features/setting/PronounceSettingViewModel;", "Lorg/koin/core/scope/Scope;", "it", "Lorg/koin/core/parameter/DefinitionParameters;", "invoke"})
final class SettingViewModelProvider extends Lambda implements kotlin.jvm.functions.Function2 {
   public static final SettingViewModelProvider INSTANCE = new SettingViewModelProvider();

   SettingViewModelProvider() {
      super(2);
   }

   public final PronounceSettingViewModel create(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
      Intrinsics.checkParameterIsNotNull(scope, "$receiver");
      Intrinsics.checkParameterIsNotNull(parameters, "it");
      PreferenceRepository prefRepo = (PreferenceRepository)scope.get(Reflection.getOrCreateKotlinClass(PreferenceRepository.class), (org.koin.core.qualifier.Qualifier)null, (kotlin.jvm.functions.Function0)null);
      TranslationRepository translationRepo = (TranslationRepository)scope.get(Reflection.getOrCreateKotlinClass(TranslationRepository.class), (org.koin.core.qualifier.Qualifier)null, (kotlin.jvm.functions.Function0)null);
      return new PronounceSettingViewModel(prefRepo, translationRepo);
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.DefinitionParameters) parameters);
   }
}
