package com.lorrovia.riderapp.ui.otp;

/**
 * Hand-written in the form of Dagger's generated members injector, with only the static method
 * that DaggerActivityComponent calls.
 */
public final class OtpVerifyActivity_MembersInjector {
  public static void injectPresenter(OtpVerifyActivity instance, OtpVerifyContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
