package com.telritra.pronounce.features;

import android.content.ComponentCallbacks;

import b.f.b.m;
import b.f.b.v;

import com.telritra.pronounce.data.repo.PreferenceRepository;

/**
 * Resolves the {@link PreferenceRepository} from Koin when the lazy value is first read.
 */
public final class RepositoryInjector extends m implements b.f.a.a_2 {
    final ComponentCallbacks callbacks;
    final org.koin.a.h.a_2 qualifier;
    final b.f.a.a_2 parameters;

    /**
     * The qualifier and parameters may be null, as BasePronounceActivity passes them.
     */
    public RepositoryInjector(ComponentCallbacks componentCallbacks, org.koin.a.h.a_2 qualifier, b.f.a.a_2 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        org.koin.a.h.a_2 qualifier = this.qualifier;
        b.f.a.a_2 parameters = this.parameters;
        // Each invoke performs a fresh Koin lookup, so the repository is reused only if the
        // caller's lazy wrapper holds the result.
        return org.koin.android.a.a.a_2.a(componentCallbacks).a().d().b(v.a(PreferenceRepository.class), qualifier, parameters);
    }
}
