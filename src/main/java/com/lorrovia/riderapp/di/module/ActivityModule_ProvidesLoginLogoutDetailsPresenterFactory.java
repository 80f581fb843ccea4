package com.lorrovia.riderapp.di.module;

import com.lorrovia.riderapp.ui.logindetails.LoginLogoutDetailsContract;

import dagger.internal.Preconditions;

/**
 * Hand-written in the form of Dagger's generated factory, with only the static method that
 * DaggerActivityComponent calls.
 */
public final class ActivityModule_ProvidesLoginLogoutDetailsPresenterFactory {
  public static LoginLogoutDetailsContract.Presenter providesLoginLogoutDetailsPresenter(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesLoginLogoutDetailsPresenter());
  }
}
