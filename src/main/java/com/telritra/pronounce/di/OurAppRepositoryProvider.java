package com.telritra.pronounce.di;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Metadata;

import com.telritra.core.repo.CommonPrefRepository;
import com.telritra.core.repo.OurAppRepository;

@Metadata(mv = {1, 1, 16}, d1 = {"\0\u0012\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005"}, d2 = {"<anonymous>", "Lcom/telritra/core/repo/OurAppRepository;", "Lorg/koin/core/scope/Scope;", "it", "Lorg/koin/core/parameter/DefinitionParameters;", "invoke"})
final class OurAppRepositoryProvider extends Lambda implements kotlin.jvm.functions.Function2 {
   public static final OurAppRepositoryProvider INSTANCE = new OurAppRepositoryProvider();

   OurAppRepositoryProvider() {
      super(2);
   }

   public final OurAppRepository create(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
      Intrinsics.checkParameterIsNotNull(scope, "$receiver");
      Intrinsics.checkParameterIsNotNull(parameters, "it");
      return new OurAppRepository((Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), (org.koin.core.qualifier.Qualifier)null, (kotlin.jvm.functions.Function0)null), (CommonPrefRepository)scope.get(Reflection.getOrCreateKotlinClass(CommonPrefRepository.class), (org.koin.core.qualifier.Qualifier)null, (kotlin.jvm.functions.Function0)null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.DefinitionParameters) parameters);
   }
}
