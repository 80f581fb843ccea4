/*
 * Implements ActivityComponent by giving each of nine activity types its presenter. A caller
 * obtains the component through Builder, supplying one ActivityModule that is kept for the
 * component's life. Each public inject overload forwards to a private helper. The helper asks a
 * per-presenter factory's static method for a presenter built from that module and stores it on
 * the activity through that activity's MembersInjector. This class holds no presenter fields, so
 * every inject call makes a fresh request to the factory.
 */
package com.lorrovia.riderapp.di.component;

import com.lorrovia.riderapp.di.module.ActivityModule;
import com.lorrovia.riderapp.di.module.ActivityModule_ProvideCashCollectedPresenterFactory;
import com.lorrovia.riderapp.di.module.ActivityModule_ProvideHistoryPresenterFactory;
import com.lorrovia.riderapp.di.module.ActivityModule_ProvideHomePresenterFactory;
import com.lorrovia.riderapp.di.module.ActivityModule_ProvideLoginPresenterFactory;
import com.lorrovia.riderapp.di.module.ActivityModule_ProvideOtpVerifyPresenterFactory;
import com.lorrovia.riderapp.di.module.ActivityModule_ProvidesDetailsPresenterFactory;
import com.lorrovia.riderapp.di.module.ActivityModule_ProvidesLoginLogoutDetailsPresenterFactory;
import com.lorrovia.riderapp.di.module.ActivityModule_ProvidesNotificationPresenterFactory;
import com.lorrovia.riderapp.di.module.ActivityModule_ProvidesProfilePresenterFactory;
import com.lorrovia.riderapp.ui.collection.CashCollectedActivity;
import com.lorrovia.riderapp.ui.collection.CashCollectedActivity_MembersInjector;
import com.lorrovia.riderapp.ui.details.DetailsActivity;
import com.lorrovia.riderapp.ui.details.DetailsActivity_MembersInjector;
import com.lorrovia.riderapp.ui.history.HistoryActivity;
import com.lorrovia.riderapp.ui.history.HistoryActivity_MembersInjector;
import com.lorrovia.riderapp.ui.logindetails.LoginLogoutDetailsActivity;
import com.lorrovia.riderapp.ui.logindetails.LoginLogoutDetailsActivity_MembersInjector;
import com.lorrovia.riderapp.ui.notification.NotificationActivity;
import com.lorrovia.riderapp.ui.notification.NotificationActivity_MembersInjector;
import com.lorrovia.riderapp.ui.otp.OtpVerifyActivity;
import com.lorrovia.riderapp.ui.otp.OtpVerifyActivity_MembersInjector;
import com.lorrovia.riderapp.ui.profile.ProfileActivity;
import com.lorrovia.riderapp.ui.profile.ProfileActivity_MembersInjector;

import dagger.internal.Preconditions;

import productflavor.HomeActivity;
import productflavor.HomeActivity_MembersInjector;
import productflavor.LoginActivity;
import productflavor.LoginActivity_MembersInjector;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Shared by all inject helpers; it is set once in the constructor and, via Builder.build, is
   * never null.
   */
  private final ActivityModule activityModule;

  private final DaggerActivityComponent activityComponent = this;

  /**
   * Private so that instances come only from Builder.build, which has already checked the module.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam) {
    this.activityModule = activityModuleParam;
  }

  public static Builder builder() {
    // Each call returns a separate Builder, so separate components may be built with different
    // modules.
    return new Builder();
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(OtpVerifyActivity otpVerifyActivity) {
    injectOtpVerifyActivity(otpVerifyActivity);
  }

  @Override
  public void inject(CashCollectedActivity cashCollectedActivity) {
    injectCashCollectedActivity(cashCollectedActivity);
  }

  @Override
  public void inject(HistoryActivity historyActivity) {
    injectHistoryActivity(historyActivity);
  }

  @Override
  public void inject(ProfileActivity profileActivity) {
    injectProfileActivity(profileActivity);
  }

  @Override
  public void inject(DetailsActivity detailsActivity) {
    injectDetailsActivity(detailsActivity);
  }

  @Override
  public void inject(LoginLogoutDetailsActivity loginLogoutDetailsActivity) {
    injectLoginLogoutDetailsActivity(loginLogoutDetailsActivity);
  }

  @Override
  public void inject(NotificationActivity notificationActivity) {
    injectNotificationActivity(notificationActivity);
  }

  /**
   * Resolves the home presenter from the module through its factory, then writes it into the
   * activity via the members injector. The same two-step pattern repeats for every activity below,
   * each with its own factory and injector.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    HomeActivity_MembersInjector.injectPresenter(instance, ActivityModule_ProvideHomePresenterFactory.provideHomePresenter(activityModule));
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectPresenter(instance, ActivityModule_ProvideLoginPresenterFactory.provideLoginPresenter(activityModule));
    return instance;
  }

  private OtpVerifyActivity injectOtpVerifyActivity(OtpVerifyActivity instance) {
    OtpVerifyActivity_MembersInjector.injectPresenter(instance, ActivityModule_ProvideOtpVerifyPresenterFactory.provideOtpVerifyPresenter(activityModule));
    return instance;
  }

  /**
   * As with home, the cash-collected presenter is requested on each call and assigned to the
   * activity; no scope or caching sits between the factory and the injector in this class.
   */
  private CashCollectedActivity injectCashCollectedActivity(CashCollectedActivity instance) {
    CashCollectedActivity_MembersInjector.injectPresenter(instance, ActivityModule_ProvideCashCollectedPresenterFactory.provideCashCollectedPresenter(activityModule));
    return instance;
  }

  private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
    HistoryActivity_MembersInjector.injectPresenter(instance, ActivityModule_ProvideHistoryPresenterFactory.provideHistoryPresenter(activityModule));
    return instance;
  }

  private ProfileActivity injectProfileActivity(ProfileActivity instance) {
    ProfileActivity_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesProfilePresenterFactory.providesProfilePresenter(activityModule));
    return instance;
  }

  private DetailsActivity injectDetailsActivity(DetailsActivity instance) {
    DetailsActivity_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesDetailsPresenterFactory.providesDetailsPresenter(activityModule));
    return instance;
  }

  private LoginLogoutDetailsActivity injectLoginLogoutDetailsActivity(
      LoginLogoutDetailsActivity instance) {
    LoginLogoutDetailsActivity_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesLoginLogoutDetailsPresenterFactory.providesLoginLogoutDetailsPresenter(activityModule));
    return instance;
  }

  private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
    NotificationActivity_MembersInjector.injectPresenter(instance, ActivityModule_ProvidesNotificationPresenterFactory.providesNotificationPresenter(activityModule));
    return instance;
  }

  /**
   * Collects the one required ActivityModule before construction; the builder has no other
   * options.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null immediately with a NullPointerException, so a bad argument fails at this call
      // rather than later in build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public ActivityComponent build() {
      // Throws IllegalStateException naming ActivityModule if activityModule was never called. A
      // Builder can build more than once, each time creating a new component that shares the same
      // module.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      return new DaggerActivityComponent(activityModule);
    }
  }
}
