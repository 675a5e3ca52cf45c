package com.telritra.pronounce.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Metadata;

import com.telritra.pronounce.data.db.PronounceDao;
import com.telritra.pronounce.features.practice.word.WordPracticeViewModel;

@Metadata(mv = {1, 1, 16}, d1 = {"\0\u0012\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005"}, d2 = {"<anonymous>", "Lcom/telritra/pronounce/features/practice/word/WordPracticeViewModel;", "Lorg/koin/core/scope/Scope;", "it", "Lorg/koin/core/parameter/DefinitionParameters;", "invoke"})
final class WordPracticeViewModelProvider extends Lambda implements kotlin.jvm.functions.Function2 {
   public static final WordPracticeViewModelProvider INSTANCE = new WordPracticeViewModelProvider();

   WordPracticeViewModelProvider() {
      super(2);
   }

   public final WordPracticeViewModel create(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
      Intrinsics.checkParameterIsNotNull(scope, "$receiver");
      Intrinsics.checkParameterIsNotNull(parameters, "it");
      return new WordPracticeViewModel((PronounceDao)scope.get(Reflection.getOrCreateKotlinClass(PronounceDao.class), (org.koin.core.qualifier.Qualifier)null, (kotlin.jvm.functions.Function0)null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.DefinitionParameters) parameters);
   }
}
