package com.telrofen.welcome_sdk.ui.name;

import ai.b_2;

import in.a_2;

public final class NamePresenterModule_ProvideNameViewFactory implements a_2 {
    private final NamePresenterModule module;

    public NamePresenterModule_ProvideNameViewFactory(NamePresenterModule module) {
        this.module = module;
    }

    public static NamePresenterModule_ProvideNameViewFactory create(NamePresenterModule module) {
        return new NamePresenterModule_ProvideNameViewFactory(module);
    }

    /**
     * This is static so the view can be built from a module without creating a factory.
     */
    public static NameContract.View provideNameView(NamePresenterModule instance) {
        return b_2.e(instance.provideNameView());
    }

    @Override
    public final NameContract.View get() {
        // Each call asks the module again; nothing is cached here.
        return provideNameView(this.module);
    }
}
