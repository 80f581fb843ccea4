package com.lorrovia.riderapp.di.module;

import com.lorrovia.riderapp.ui.login.LoginContract;

import dagger.internal.Preconditions;

/**
 * Hand-written in the form of Dagger's generated factory, with only the static method that
 * DaggerActivityComponent calls.
 */
public final class ActivityModule_ProvideLoginPresenterFactory {
  public static LoginContract.Presenter provideLoginPresenter(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter());
  }
}
