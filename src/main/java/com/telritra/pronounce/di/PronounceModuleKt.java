package com.telritra.pronounce.di;

import b.f.a.b_2;
import b.n;

@n(a = {1, 1, 16}, b = {"\0\n\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\"\u0011\u0010\0\u001a\u00020\u0001\u00a2\u0006\b\n\0\u001a\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004"}, c = {"pronounceModule", "Lorg/koin/core/module/Module;", "getPronounceModule", "()Lorg/koin/core/module/Module;", "Pronunciation_release"})
public final class PronounceModuleKt {
   private static final org.koin.a.f.a_2 pronounceModule = org.koin.b.a_2.a(false, false, (b_2)PronounceDiModule.INSTANCE, 3, null);

   public static final org.koin.a.f.a_2 getPronounceModule() {
      return pronounceModule;
   }
}
