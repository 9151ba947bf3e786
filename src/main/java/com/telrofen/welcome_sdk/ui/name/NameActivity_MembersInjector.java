package com.telrofen.welcome_sdk.ui.name;

import in.a_2;

import zh.b_2;

public final class NameActivity_MembersInjector implements b_2<NameActivity> {
    private final a_2<NamePresenter> presenterProvider;

    public NameActivity_MembersInjector(a_2<NamePresenter> presenter) {
        this.presenterProvider = presenter;
    }

    public static b_2<NameActivity> create(a_2<NamePresenter> presenter) {
        return new NameActivity_MembersInjector(presenter);
    }

    public final void injectMembers(NameActivity instance) {
        // A new presenter is requested from the provider on every injection, so repeated calls may
        // assign different instances.
        injectPresenter(instance, this.presenterProvider.get());
    }

    public static void injectPresenter(NameActivity instance, NamePresenter presenter) {
        // The presenter is stored in the activity's field named cancel.
        instance.cancel = presenter;
    }
}
