/*
 * Serves as the zero-argument function behind the activity's lazy preference repository. invoke
 * gets the Koin instance for the given component and asks its root scope for a
 * PreferenceRepository, passing the qualifier and parameters through; the activity passes null for
 * both.
 */
package com.telritra.pronounce.features;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.telritra.pronounce.data.repo.PreferenceRepository;

/**
 * Resolves the {@link PreferenceRepository} from Koin when the lazy value is first read.
 */
public final class RepositoryInjector extends Lambda implements kotlin.jvm.functions.Function0 {
    final ComponentCallbacks callbacks;
    final org.koin.core.qualifier.Qualifier qualifier;
    final kotlin.jvm.functions.Function0 parameters;

    public RepositoryInjector(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        // Arity 0 matches the Function0 contract.
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PreferenceRepository.class), qualifier, parameters);
    }
}
