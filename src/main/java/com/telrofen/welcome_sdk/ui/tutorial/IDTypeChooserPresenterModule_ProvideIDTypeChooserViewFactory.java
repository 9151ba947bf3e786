/*
 * Supplies the IDTypeChooserContract.View that the ID-type chooser presenter is built with, by
 * asking an IDTypeChooserPresenterModule for it. get() delegates to createView, which passes the
 * stored module to the static provideIDTypeChooserView. That method calls the module's own
 * provideIDTypeChooserView and passes the result through Dagger's
 * Preconditions.checkNotNullFromProvides. The static counters are shared across instances and
 * updated on each call.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory implements Provider {
  // Counters that steer the odd/even branches in the methods below.
  private static int flowCounter = 0;
  private static int flowSeed = 1;
  /**
   * Source of every view this factory returns; a null module is accepted here and only fails, with
   * NullPointerException, when a view is first requested.
   */
  private final IDTypeChooserPresenterModule module;

  public IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory(IDTypeChooserPresenterModule module) {
    this.module = module;
  }

  public static IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory create(
      IDTypeChooserPresenterModule module) {
    IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory iDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory = new IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory(module);
    int i = flowCounter + 69;
    flowSeed = i % 128;
    int i2 = i % 2;
    return iDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory;
  }

  public static IDTypeChooserContract.View provideIDTypeChooserView(
      IDTypeChooserPresenterModule instance) {
    // From the starting flowSeed of 1 this yields 62, so flowCounter becomes 62.
    int i = flowSeed + 61;
    flowCounter = i % 128;
    int i2 = i % 2;
    // A null returned by the module is turned into a NullPointerException here, so callers never
    // receive a null view.
    IDTypeChooserContract.View provideIDTypeChooserView = Preconditions.checkNotNullFromProvides(instance.provideIDTypeChooserView());
    int i3 = flowCounter + 23;
    flowSeed = i3 % 128;
    int i4 = i3 % 2;
    return provideIDTypeChooserView;
  }

  public final IDTypeChooserContract.View createView() {
    int i = flowSeed + 103;
    flowCounter = i % 128;
    int i2 = i % 2;
    // Nothing is cached: each call asks the module again, so whether views are shared depends on
    // the module.
    IDTypeChooserContract.View provideIDTypeChooserView = provideIDTypeChooserView(this.module);
    int i3 = flowCounter + 121;
    flowSeed = i3 % 128;
    int i4 = i3 % 2;
    return provideIDTypeChooserView;
  }

  @Override // javax.inject.Provider
  public final Object get() {
    int i = flowCounter + 103;
    flowSeed = i % 128;
    int i2 = i % 2;
    IDTypeChooserContract.View createView = createView();
    int i3 = flowSeed + 51;
    flowCounter = i3 % 128;
    int i4 = i3 % 2;
    return createView;
  }
}
