package com.lorrovia.riderapp.di.module;

import com.lorrovia.riderapp.ui.profile.ProfileContract;

import dagger.internal.Preconditions;

/**
 * Hand-written in the form of Dagger's generated factory, with only the static method that
 * DaggerActivityComponent calls.
 */
public final class ActivityModule_ProvidesProfilePresenterFactory {
  public static ProfileContract.Presenter providesProfilePresenter(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesProfilePresenter());
  }
}
