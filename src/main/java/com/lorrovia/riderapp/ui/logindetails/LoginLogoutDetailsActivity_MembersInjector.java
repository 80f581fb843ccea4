package com.lorrovia.riderapp.ui.logindetails;

/**
 * Hand-written in the form of Dagger's generated members injector, with only the static method
 * that DaggerActivityComponent calls.
 */
public final class LoginLogoutDetailsActivity_MembersInjector {
  public static void injectPresenter(LoginLogoutDetailsActivity instance, LoginLogoutDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
