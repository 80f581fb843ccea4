package com.lorrovia.riderapp.di.module;

import com.lorrovia.riderapp.ui.details.DetailsContract;

import dagger.internal.Preconditions;

/**
 * Hand-written in the form of Dagger's generated factory, with only the static method that
 * DaggerActivityComponent calls.
 */
public final class ActivityModule_ProvidesDetailsPresenterFactory {
  public static DetailsContract.Presenter providesDetailsPresenter(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDetailsPresenter());
  }
}
