package com.telritra.pronounce.di;

import kotlin.jvm.functions.Function1;
import kotlin.Metadata;

@Metadata(mv = {1, 1, 16}, d1 = {"\0\n\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\"\u0011\u0010\0\u001a\u00020\u0001\u00a2\u0006\b\n\0\u001a\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004"}, d2 = {"pronounceModule", "Lorg/koin/core/module/Module;", "getPronounceModule", "()Lorg/koin/core/module/Module;", "Pronunciation_release"})
public final class PronounceModuleKt {
   private static final org.koin.core.module.Module pronounceModule = org.koin.dsl.ModuleKt.module(false, false, (Function1)PronounceDiModule.INSTANCE);

   public static final org.koin.core.module.Module getPronounceModule() {
      return pronounceModule;
   }
}
