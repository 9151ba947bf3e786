/*
 * Sets a NameActivity's cancel field to a NamePresenter: injectMembers takes a value from the
 * provider on each call and hands it to the static injectPresenter, which can also be called
 * directly with a presenter already in hand.
 */
package com.telrofen.welcome_sdk.ui.name;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NameActivity_MembersInjector implements MembersInjector<NameActivity> {
    private final Provider<NamePresenter> presenterProvider;

    public NameActivity_MembersInjector(Provider<NamePresenter> presenter) {
        this.presenterProvider = presenter;
    }

    public static MembersInjector<NameActivity> create(Provider<NamePresenter> presenter) {
        return new NameActivity_MembersInjector(presenter);
    }

    public final void injectMembers(NameActivity instance) {
        injectPresenter(instance, this.presenterProvider.get());
    }

    public static void injectPresenter(NameActivity instance, NamePresenter presenter) {
        instance.cancel = presenter;
    }
}
