/*
 * A Dagger-style provider that hands out the tutorial screen's view by asking a
 * TutorialPresenterModule for it. An instance keeps the module it was built with. get() goes
 * through getView(), which calls the static provideTutorialPresenterView with that module. That
 * method calls the module's own provider method and passes the result through
 * Preconditions.checkNotNullFromProvides before returning it. The static seed and state fields are
 * shared by every instance of this class.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TutorialPresenterModule_ProvideTutorialPresenterViewFactory implements Provider {
    // counters that only steer branches
    private static int seed = 1;
    private static int state = 0;
    /**
     * This is the module passed at construction, and every getView call reads the view from it, so
     * one factory stays tied to one module for its lifetime.
     */
    private final TutorialPresenterModule module;

    public TutorialPresenterModule_ProvideTutorialPresenterViewFactory(TutorialPresenterModule tutorialPresenterModule) {
        this.module = tutorialPresenterModule;
    }

    /**
     * This is a static creation path equal to calling the constructor. Nothing is asked of the
     * module yet, so building the view waits until get() is called.
     */
    public static TutorialPresenterModule_ProvideTutorialPresenterViewFactory create(TutorialPresenterModule tutorialPresenterModule) {
        TutorialPresenterModule_ProvideTutorialPresenterViewFactory tutorialPresenterModule_ProvideTutorialPresenterViewFactory = new TutorialPresenterModule_ProvideTutorialPresenterViewFactory(tutorialPresenterModule);
        int i2 = state + 57;
        seed = i2 % 128;
        int i4 = i2 % 2;
        return tutorialPresenterModule_ProvideTutorialPresenterViewFactory;
    }

    /**
     * This works without a factory instance. If the module's provider method returns null,
     * checkNotNullFromProvides rejects it instead of passing it to the caller.
     */
    public static TutorialContract.View provideTutorialPresenterView(TutorialPresenterModule tutorialPresenterModule) {
        TutorialContract.View provideTutorialPresenterView = tutorialPresenterModule.provideTutorialPresenterView();
        int i = state + 91;
        seed = i % 128;
        int i2 = i % 2;
        TutorialContract.View view = Preconditions.checkNotNullFromProvides(provideTutorialPresenterView);
        int i3 = state + 27;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return view;
    }

    public final TutorialContract.View getView() {
        int i = state + 97;
        seed = i % 128;
        int i2 = i % 2;
        TutorialContract.View view = provideTutorialPresenterView(this.module);
        int i3 = seed + 77;
        state = i3 % 128;
        if ((i3 % 2 != 0 ? ']' : '1') != ']') {
            return view;
        }
        throw null;
    }

    /**
     * This is the entry point for the raw Provider interface, which is why the view comes back
     * typed as Object.
     */
    @Override
    public final Object get() {
        int i = state + 71;
        seed = i % 128;
        if (i % 2 != 0) {
            return getView();
        }
        getView();
        throw null;
    }
}
