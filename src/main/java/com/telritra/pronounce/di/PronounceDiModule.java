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
   public Object invoke(Object module) {
      this.define((org.koin.core.module.Module)module);
      return Unit.INSTANCE;
   }

   public final void define(org.koin.core.module.Module module) {
      Intrinsics.checkParameterIsNotNull(module, "$receiver");
      kotlin.jvm.functions.Function2 definition = (kotlin.jvm.functions.Function2)PreferenceRepositoryProvider.INSTANCE;
      Qualifier qualifier = null;
      Qualifier scopeQualifier = module.getRootScope();
      Options options = module.makeOptions(false, false);
      List secondaryTypes = kotlin.collections.CollectionsKt.emptyList();
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PreferenceRepository.class), qualifier, definition, Kind.Single, secondaryTypes, options, new org.koin.core.definition.Properties(new java.util.concurrent.ConcurrentHashMap())));
      definition = (kotlin.jvm.functions.Function2)InitializerDataUseCaseProvider.INSTANCE;
      scopeQualifier = module.getRootScope();
      options = module.makeOptions(false, false);
      secondaryTypes = kotlin.collections.CollectionsKt.emptyList();
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(InitializerDataUseCase.class), qualifier, definition, Kind.Single, secondaryTypes, options, new org.koin.core.definition.Properties(new java.util.concurrent.ConcurrentHashMap())));
      definition = (kotlin.jvm.functions.Function2)PronounceDaoProvider.INSTANCE;
      scopeQualifier = module.getRootScope();
      options = module.makeOptions(false, false);
      secondaryTypes = kotlin.collections.CollectionsKt.emptyList();
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PronounceDao.class), qualifier, definition, Kind.Single, secondaryTypes, options, new org.koin.core.definition.Properties(new java.util.concurrent.ConcurrentHashMap())));
      definition = (kotlin.jvm.functions.Function2)VoicePlayerProvider.INSTANCE;
      scopeQualifier = module.getRootScope();
      options = module.makeOptions(false, false);
      secondaryTypes = kotlin.collections.CollectionsKt.emptyList();
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(VoicePlayer.class), qualifier, definition, Kind.Single, secondaryTypes, options, new org.koin.core.definition.Properties(new java.util.concurrent.ConcurrentHashMap())));
      definition = (kotlin.jvm.functions.Function2)TranslationRepositoryProvider.INSTANCE;
      scopeQualifier = module.getRootScope();
      options = module.makeOptions(false, false);
      secondaryTypes = kotlin.collections.CollectionsKt.emptyList();
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(TranslationRepository.class), qualifier, definition, Kind.Single, secondaryTypes, options, new org.koin.core.definition.Properties(new java.util.concurrent.ConcurrentHashMap())));
      definition = (kotlin.jvm.functions.Function2)OurAppRepositoryProvider.INSTANCE;
      scopeQualifier = module.getRootScope();
      options = module.makeOptions(false, false);
      secondaryTypes = kotlin.collections.CollectionsKt.emptyList();
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(OurAppRepository.class), qualifier, definition, Kind.Single, secondaryTypes, options, new org.koin.core.definition.Properties(new java.util.concurrent.ConcurrentHashMap())));
      definition = (kotlin.jvm.functions.Function2)VoiceRecognizerProvider.INSTANCE;
      scopeQualifier = module.getRootScope();
      options = module.makeOptions(false, false);
      secondaryTypes = kotlin.collections.CollectionsKt.emptyList();
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(VoiceRecognizer.class), qualifier, definition, Kind.Factory, secondaryTypes, options, new org.koin.core.definition.Properties(new java.util.concurrent.ConcurrentHashMap())));
      // The preference repository is also exposed under the shared core type
      definition = (kotlin.jvm.functions.Function2)PreferenceRepositoryResolver.INSTANCE;
      scopeQualifier = module.getRootScope();
      options = module.makeOptions(false, false);
      secondaryTypes = kotlin.collections.CollectionsKt.emptyList();
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new org.koin.core.definition.BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(CommonPrefRepository.class), qualifier, definition, Kind.Factory, secondaryTypes, options, new org.koin.core.definition.Properties(new java.util.concurrent.ConcurrentHashMap())));
      definition = (kotlin.jvm.functions.Function2)MainViewModelProvider.INSTANCE;
      scopeQualifier = module.getRootScope();
      options = module.makeOptions(false, false);
      secondaryTypes = kotlin.collections.CollectionsKt.emptyList();
      org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(MainPronounceViewModel.class), qualifier, definition, Kind.Factory, secondaryTypes, options, new org.koin.core.definition.Properties(new java.util.concurrent.ConcurrentHashMap()));
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition);
      definition = (kotlin.jvm.functions.Function2)VowelDetailViewModelProvider.INSTANCE;
      scopeQualifier = module.getRootScope();
      options = module.makeOptions(false, false);
      secondaryTypes = kotlin.collections.CollectionsKt.emptyList();
      beanDefinition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(PronounceVowelDetailViewModel.class), qualifier, definition, Kind.Factory, secondaryTypes, options, new org.koin.core.definition.Properties(new java.util.concurrent.ConcurrentHashMap()));
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition);
      definition = (kotlin.jvm.functions.Function2)WordPracticeViewModelProvider.INSTANCE;
      scopeQualifier = module.getRootScope();
      options = module.makeOptions(false, false);
      secondaryTypes = kotlin.collections.CollectionsKt.emptyList();
      beanDefinition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(WordPracticeViewModel.class), qualifier, definition, Kind.Factory, secondaryTypes, options, new org.koin.core.definition.Properties(new java.util.concurrent.ConcurrentHashMap()));
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition);
      definition = (kotlin.jvm.functions.Function2)SettingViewModelProvider.INSTANCE;
      scopeQualifier = module.getRootScope();
      options = module.makeOptions(false, false);
      secondaryTypes = kotlin.collections.CollectionsKt.emptyList();
      beanDefinition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(PronounceSettingViewModel.class), qualifier, definition, Kind.Factory, secondaryTypes, options, new org.koin.core.definition.Properties(new java.util.concurrent.ConcurrentHashMap()));
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
      org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition);
   }
}
