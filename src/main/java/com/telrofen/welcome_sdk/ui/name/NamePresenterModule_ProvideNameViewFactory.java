/*
 * Exposes NamePresenterModule.provideNameView as a Provider of NameContract.View, asking the
 * module again on every get call.
 */
package com.telrofen.welcome_sdk.ui.name;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NamePresenterModule_ProvideNameViewFactory implements Provider {
    private final NamePresenterModule module;

    public NamePresenterModule_ProvideNameViewFactory(NamePresenterModule module) {
        this.module = module;
    }

    public static NamePresenterModule_ProvideNameViewFactory create(NamePresenterModule module) {
        return new NamePresenterModule_ProvideNameViewFactory(module);
    }

    public static NameContract.View provideNameView(NamePresenterModule instance) {
        // checkNotNullFromProvides throws if the module returns null, so neither this method nor
        // get ever yields a null view.
        return Preconditions.checkNotNullFromProvides(instance.provideNameView());
    }

    @Override
    public final NameContract.View get() {
        return provideNameView(this.module);
    }
}
