package com.lorrovia.riderapp.ui.notification;

/**
 * Hand-written in the form of Dagger's generated members injector, with only the static method
 * that DaggerActivityComponent calls.
 */
public final class NotificationActivity_MembersInjector {
  public static void injectPresenter(NotificationActivity instance, NotificationContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
