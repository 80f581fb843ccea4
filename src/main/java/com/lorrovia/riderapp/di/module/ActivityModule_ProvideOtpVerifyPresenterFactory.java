package com.lorrovia.riderapp.di.module;

import com.lorrovia.riderapp.ui.otp.OtpVerifyContract;

import dagger.internal.Preconditions;

/**
 * Hand-written in the form of Dagger's generated factory, with only the static method that
 * DaggerActivityComponent calls.
 */
public final class ActivityModule_ProvideOtpVerifyPresenterFactory {
  public static OtpVerifyContract.Presenter provideOtpVerifyPresenter(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOtpVerifyPresenter());
  }
}
