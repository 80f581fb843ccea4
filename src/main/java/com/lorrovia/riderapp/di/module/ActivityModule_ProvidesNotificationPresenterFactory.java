package com.lorrovia.riderapp.di.module;

import com.lorrovia.riderapp.ui.notification.NotificationContract;

import dagger.internal.Preconditions;

/**
 * Hand-written in the form of Dagger's generated factory, with only the static method that
 * DaggerActivityComponent calls.
 */
public final class ActivityModule_ProvidesNotificationPresenterFactory {
  public static NotificationContract.Presenter providesNotificationPresenter(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationPresenter());
  }
}
