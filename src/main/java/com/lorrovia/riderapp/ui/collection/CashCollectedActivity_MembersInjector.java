package com.lorrovia.riderapp.ui.collection;

/**
 * Hand-written in the form of Dagger's generated members injector, with only the static method
 * that DaggerActivityComponent calls.
 */
public final class CashCollectedActivity_MembersInjector {
  public static void injectPresenter(CashCollectedActivity instance, CashCollectedContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
