package com.lorrovia.riderapp.ui.profile;

/**
 * Hand-written in the form of Dagger's generated members injector, with only the static method
 * that DaggerActivityComponent calls.
 */
public final class ProfileActivity_MembersInjector {
  public static void injectPresenter(ProfileActivity instance, ProfileContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
