package com.telritra.pronounce.di;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Metadata;

import com.telritra.pronounce.data.repo.PreferenceRepository;
import com.telritra.pronounce.engine.VoiceRecognizer;

@Metadata(mv = {1, 1, 16}, d1 = {"\0\u0012\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005"}, d2 = {"<anonymous>", "Lcom/telritra/pronounce/engine/VoiceRecognizer;", "Lorg/koin/core/scope/Scope;", "it", "Lorg/koin/core/parameter/DefinitionParameters;", "invoke"})
final class VoiceRecognizerProvider extends Lambda implements kotlin.jvm.functions.Function2 {
   public static final VoiceRecognizerProvider INSTANCE = new VoiceRecognizerProvider();

   VoiceRecognizerProvider() {
      super(2);
   }

   public final VoiceRecognizer create(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
      Intrinsics.checkParameterIsNotNull(scope, "$receiver");
      Intrinsics.checkParameterIsNotNull(parameters, "it");
      return new VoiceRecognizer((Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), (org.koin.core.qualifier.Qualifier)null, (kotlin.jvm.functions.Function0)null), (PreferenceRepository)scope.get(Reflection.getOrCreateKotlinClass(PreferenceRepository.class), (org.koin.core.qualifier.Qualifier)null, (kotlin.jvm.functions.Function0)null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.DefinitionParameters) parameters);
   }
}
