package com.lorrovia.riderapp.di.module;

import com.lorrovia.riderapp.ui.home.HomeContract;

import dagger.internal.Preconditions;

/**
 * Hand-written in the form of Dagger's generated factory, with only the static method that
 * DaggerActivityComponent calls.
 */
public final class ActivityModule_ProvideHomePresenterFactory {
  public static HomeContract.Presenter provideHomePresenter(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomePresenter());
  }
}
