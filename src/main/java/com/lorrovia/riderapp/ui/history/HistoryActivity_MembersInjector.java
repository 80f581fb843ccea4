package com.lorrovia.riderapp.ui.history;

/**
 * Hand-written in the form of Dagger's generated members injector, with only the static method
 * that DaggerActivityComponent calls.
 */
public final class HistoryActivity_MembersInjector {
  public static void injectPresenter(HistoryActivity instance, HistoryContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
