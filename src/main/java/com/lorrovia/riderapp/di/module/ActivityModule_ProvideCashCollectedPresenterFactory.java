package com.lorrovia.riderapp.di.module;

import com.lorrovia.riderapp.ui.collection.CashCollectedContract;

import dagger.internal.Preconditions;

/**
 * Hand-written in the form of Dagger's generated factory, with only the static method that
 * DaggerActivityComponent calls.
 */
public final class ActivityModule_ProvideCashCollectedPresenterFactory {
  public static CashCollectedContract.Presenter provideCashCollectedPresenter(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCashCollectedPresenter());
  }
}
