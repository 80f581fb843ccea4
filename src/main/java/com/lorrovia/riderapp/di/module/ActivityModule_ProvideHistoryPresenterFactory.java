package com.lorrovia.riderapp.di.module;

import com.lorrovia.riderapp.ui.history.HistoryContract;

import dagger.internal.Preconditions;

/**
 * Hand-written in the form of Dagger's generated factory, with only the static method that
 * DaggerActivityComponent calls.
 */
public final class ActivityModule_ProvideHistoryPresenterFactory {
  public static HistoryContract.Presenter provideHistoryPresenter(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryPresenter());
  }
}
