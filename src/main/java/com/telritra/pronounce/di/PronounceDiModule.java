package com.telritra.pronounce.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Metadata;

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

import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.qualifier.Qualifier;

@Metadata(mv = {1, 1, 16}, d1 = {"\0\f\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u0002H\n\u00a2\u0006\u0002\b\u0003"}, d2 = {"<anonymous>", "", "Lorg/koin/core/module/Module;", "invoke"})
final class PronounceDiModule extends Lambda implements Function1 {
   public static final PronounceDiModule INSTANCE = new PronounceDiModule();

   PronounceDiModule() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      this.define((org.koin.core.module.Module)o);
      return Unit.INSTANCE;
   }

   public final void define(org.koin.core.module.Module $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      kotlin.jvm.functions.Function2 definition = (kotlin.jvm.functions.Function2)PreferenceRepositoryProvider.INSTANCE;
      Qualifier qualifier = (Qualifier)null;
      Definitions kind$iv$iv = Definitions.INSTANCE;
      Qualifier instanceRegistry$iv$iv = $receiver.getRootScope();
      Options options$iv$iv = $receiver.makeOptions(false, false);
      List secondaryTypes$iv$iv = kotlin.collections.CollectionsKt.emptyList();
      org.koin.core.module.ModuleKt.addDefinition($receiver.getDefinitions(), new org.koin.core.definition.BeanDefinition(instanceRegistry$iv$iv, Reflection.getOrCreateKotlinClass(PreferenceRepository.class), qualifier, definition, Kind.Single, secondaryTypes$iv$iv, options$iv$iv, new org.koin.core.definition.Properties(new java.util.concurrent.ConcurrentHashMap())));
      definition = (kotlin.jvm.functions.Function2)InitializerDataUseCaseProvider.INSTANCE;
      kind$iv$iv = Definitions.INSTANCE;
      instanceRegistry$iv$iv = $receiver.getRootScope();
      options$iv$iv = $receiver.makeOptions(false, false);
      secondaryTypes$iv$iv = kotlin.collections.CollectionsKt.emptyList();
      org.koin.core.module.ModuleKt.addDefinition($receiver.getDefinitions(), new org.koin.core.definition.BeanDefinition(instanceRegistry$iv$iv, Reflection.getOrCreateKotlinClass(InitializerDataUseCase.class), qualifier, definition, Kind.Single, secondaryTypes$iv$iv, options$iv$iv, new org.koin.core.definition.Properties(new java.util.concurrent.ConcurrentHashMap())));
      definition = (kotlin.jvm.functions.Function2)PronounceDaoProvider.INSTANCE;
      kind$iv$iv = Definitions.INSTANCE;
      instanceRegistry$iv$iv = $receiver.getRootScope();
      options$iv$iv = $receiver.makeOptions(false, false);
      secondaryTypes$iv$iv = kotlin.collections.CollectionsKt.emptyList();
      org.koin.core.module.ModuleKt.addDefinition($receiver.getDefinitions(), new org.koin.core.definition.BeanDefinition(instanceRegistry$iv$iv, Reflection.getOrCreateKotlinClass(PronounceDao.class), qualifier, definition, Kind.Single, secondaryTypes$iv$iv, options$iv$iv, new org.koin.core.definition.Properties(new java.util.concurrent.ConcurrentHashMap())));
      definition = (kotlin.jvm.functions.Function2)VoicePlayerProvider.INSTANCE;
      kind$iv$iv = Definitions.INSTANCE;
      instanceRegistry$iv$iv = $receiver.getRootScope();
      options$iv$iv = $receiver.makeOptions(false, false);
      secondaryTypes$iv$iv = kotlin.collections.CollectionsKt.emptyList();
      org.koin.core.module.ModuleKt.addDefinition($receiver.getDefinitions(), new org.koin.core.definition.BeanDefinition(instanceRegistry$iv$iv, Reflection.getOrCreateKotlinClass(VoicePlayer.class), qualifier, definition, Kind.Single, secondaryTypes$iv$iv, options$iv$iv, new org.koin.core.definition.Properties(new java.util.concurrent.ConcurrentHashMap())));
      definition = (kotlin.jvm.functions.Function2)TranslationRepositoryProvider.INSTANCE;
      kind$iv$iv = Definitions.INSTANCE;
      instanceRegistry$iv$iv = $receiver.getRootScope();
      options$iv$iv = $receiver.makeOptions(false, false);
      secondaryTypes$iv$iv = kotlin.collections.CollectionsKt.emptyList();
      org.koin.core.module.ModuleKt.addDefinition($receiver.getDefinitions(), new org.koin.core.definition.BeanDefinition(instanceRegistry$iv$iv, Reflection.getOrCreateKotlinClass(TranslationRepository.class), qualifier, definition, Kind.Single, secondaryTypes$iv$iv, options$iv$iv, new org.koin.core.definition.Properties(new java.util.concurrent.ConcurrentHashMap())));
      definition = (kotlin.jvm.functions.Function2)OurAppRepositoryProvider.INSTANCE;
      kind$iv$iv = Definitions.INSTANCE;
      instanceRegistry$iv$iv = $receiver.getRootScope();
      options$iv$iv = $receiver.makeOptions(false, false);
      secondaryTypes$iv$iv = kotlin.collections.CollectionsKt.emptyList();
      org.koin.core.module.ModuleKt.addDefinition($receiver.getDefinitions(), new org.koin.core.definition.BeanDefinition(instanceRegistry$iv$iv, Reflection.getOrCreateKotlinClass(OurAppRepository.class), qualifier, definition, Kind.Single, secondaryTypes$iv$iv, options$iv$iv, new org.koin.core.definition.Properties(new java.util.concurrent.ConcurrentHashMap())));
      definition = (kotlin.jvm.functions.Function2)VoiceRecognizerProvider.INSTANCE;
      kind$iv$iv = Definitions.INSTANCE;
      instanceRegistry$iv$iv = $receiver.getRootScope();
      options$iv$iv = $receiver.makeOptions(false, false);
      secondaryTypes$iv$iv = kotlin.collections.CollectionsKt.emptyList();
      org.koin.core.module.ModuleKt.addDefinition($receiver.getDefinitions(), new org.koin.core.definition.BeanDefinition(instanceRegistry$iv$iv, Reflection.getOrCreateKotlinClass(VoiceRecognizer.class), qualifier, definition, Kind.Factory, secondaryTypes$iv$iv, options$iv$iv, new org.koin.core.definition.Properties(new java.util.concurrent.ConcurrentHashMap())));
      // The preference repository is also exposed under the shared core type
      definition = (kotlin.jvm.functions.Function2)PreferenceRepositoryResolver.INSTANCE;
      kind$iv$iv = Definitions.INSTANCE;
      instanceRegistry$iv$iv = $receiver.getRootScope();
      options$iv$iv = $receiver.makeOptions(false, false);
      secondaryTypes$iv$iv = kotlin.collections.CollectionsKt.emptyList();
      org.koin.core.module.ModuleKt.addDefinition($receiver.getDefinitions(), new org.koin.core.definition.BeanDefinition(instanceRegistry$iv$iv, Reflection.getOrCreateKotlinClass(CommonPrefRepository.class), qualifier, definition, Kind.Factory, secondaryTypes$iv$iv, options$iv$iv, new org.koin.core.definition.Properties(new java.util.concurrent.ConcurrentHashMap())));
      definition = (kotlin.jvm.functions.Function2)MainViewModelProvider.INSTANCE;
      kind$iv$iv = Definitions.INSTANCE;
      instanceRegistry$iv$iv = $receiver.getRootScope();
      options$iv$iv = $receiver.makeOptions(false, false);
      secondaryTypes$iv$iv = kotlin.collections.CollectionsKt.emptyList();
      org.koin.core.definition.BeanDefinition $receiver$iv$iv = new org.koin.core.definition.BeanDefinition<>(instanceRegistry$iv$iv, Reflection.getOrCreateKotlinClass(MainPronounceViewModel.class), qualifier, definition, Kind.Factory, secondaryTypes$iv$iv, options$iv$iv, new org.koin.core.definition.Properties(new java.util.concurrent.ConcurrentHashMap()));
      org.koin.core.module.ModuleKt.addDefinition($receiver.getDefinitions(), $receiver$iv$iv);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel($receiver$iv$iv);
      definition = (kotlin.jvm.functions.Function2)VowelDetailViewModelProvider.INSTANCE;
      kind$iv$iv = Definitions.INSTANCE;
      instanceRegistry$iv$iv = $receiver.getRootScope();
      options$iv$iv = $receiver.makeOptions(false, false);
      secondaryTypes$iv$iv = kotlin.collections.CollectionsKt.emptyList();
      $receiver$iv$iv = new org.koin.core.definition.BeanDefinition<>(instanceRegistry$iv$iv, Reflection.getOrCreateKotlinClass(PronounceVowelDetailViewModel.class), qualifier, definition, Kind.Factory, secondaryTypes$iv$iv, options$iv$iv, new org.koin.core.definition.Properties(new java.util.concurrent.ConcurrentHashMap()));
      org.koin.core.module.ModuleKt.addDefinition($receiver.getDefinitions(), $receiver$iv$iv);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel($receiver$iv$iv);
      definition = (kotlin.jvm.functions.Function2)WordPracticeViewModelProvider.INSTANCE;
      kind$iv$iv = Definitions.INSTANCE;
      instanceRegistry$iv$iv = $receiver.getRootScope();
      options$iv$iv = $receiver.makeOptions(false, false);
      secondaryTypes$iv$iv = kotlin.collections.CollectionsKt.emptyList();
      $receiver$iv$iv = new org.koin.core.definition.BeanDefinition<>(instanceRegistry$iv$iv, Reflection.getOrCreateKotlinClass(WordPracticeViewModel.class), qualifier, definition, Kind.Factory, secondaryTypes$iv$iv, options$iv$iv, new org.koin.core.definition.Properties(new java.util.concurrent.ConcurrentHashMap()));
      org.koin.core.module.ModuleKt.addDefinition($receiver.getDefinitions(), $receiver$iv$iv);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel($receiver$iv$iv);
      definition = (kotlin.jvm.functions.Function2)SettingViewModelProvider.INSTANCE;
      kind$iv$iv = Definitions.INSTANCE;
      instanceRegistry$iv$iv = $receiver.getRootScope();
      options$iv$iv = $receiver.makeOptions(false, false);
      secondaryTypes$iv$iv = kotlin.collections.CollectionsKt.emptyList();
      $receiver$iv$iv = new org.koin.core.definition.BeanDefinition<>(instanceRegistry$iv$iv, Reflection.getOrCreateKotlinClass(PronounceSettingViewModel.class), qualifier, definition, Kind.Factory, secondaryTypes$iv$iv, options$iv$iv, new org.koin.core.definition.Properties(new java.util.concurrent.ConcurrentHashMap()));
      org.koin.core.module.ModuleKt.addDefinition($receiver.getDefinitions(), $receiver$iv$iv);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel($receiver$iv$iv);
   }
}
