package com.lorrovia.riderapp.ui.details;

/**
 * Hand-written in the form of Dagger's generated members injector, with only the static method
 * that DaggerActivityComponent calls.
 */
public final class DetailsActivity_MembersInjector {
  public static void injectPresenter(DetailsActivity instance, DetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
