package com.telritra.pronounce.di;

import b.f.b.l;
import b.f.b.m;
import b.f.b.v;
import b.n;

import com.telritra.pronounce.data.repo.PreferenceRepository;

@n(a = {1, 1, 16}, b = {"\0\u0012\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005"}, c = {"<anonymous>", "Lcom/telritra/pronounce/data/repo/PreferenceRepository;", "Lorg/koin/core/scope/Scope;", "it", "Lorg/koin/core/parameter/DefinitionParameters;", "invoke"})
final class PreferenceRepositoryResolver extends m implements b.f.a.m {
   public static final PreferenceRepositoryResolver INSTANCE = new PreferenceRepositoryResolver();

   PreferenceRepositoryResolver() {
      super(2);
   }

   public final PreferenceRepository create(org.koin.a.j.a_2 $receiver, org.koin.a.g.a_2 it) {
      l.b($receiver, "$receiver");
      l.b(it, "it");
      return (PreferenceRepository)$receiver.b(v.a(PreferenceRepository.class), (org.koin.a.h.a_2)null, (b.f.a.a_2)null);
   }

   @Override
   public Object invoke(Object o, Object o1) {
      return create((org.koin.a.j.a_2) o, (org.koin.a.g.a_2) o1);
   }
}
