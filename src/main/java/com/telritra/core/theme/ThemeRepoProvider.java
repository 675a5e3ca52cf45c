/*
 * Resolves a CommonPrefRepository from the root scope of the Koin container reached through the
 * given component, passing along the stored qualifier and parameter supplier. As a zero-argument
 * function it works as a deferred initializer, so the lookup runs on each invoke and not at
 * construction.
 */
package com.telritra.core.theme;

import android.content.ComponentCallbacks;

import com.telritra.core.repo.CommonPrefRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ThemeRepoProvider extends Lambda implements Function0 {
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;
    final ComponentCallbacks receiver;

    public ThemeRepoProvider(ComponentCallbacks receiver, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.receiver = receiver;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(receiver).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CommonPrefRepository.class), qualifier, parameters);
    }
}
