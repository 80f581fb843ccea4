/*
 * Dagger module that supplies one presenter per screen contract. The factory classes call these
 * methods on the module instance, and each method builds its presenter with a no-argument
 * constructor, so no presenter receives the activity or any shared object from here.
 */
package com.lorrovia.riderapp.di.module

import android.app.Activity
import com.lorrovia.riderapp.ui.collection.CashCollectedContract
import com.lorrovia.riderapp.ui.collection.CashCollectedPresenter
import com.lorrovia.riderapp.ui.details.DetailsContract
import com.lorrovia.riderapp.ui.details.DetailsPresenter
import com.lorrovia.riderapp.ui.history.HistoryContract
import com.lorrovia.riderapp.ui.history.HistoryPresenter
import com.lorrovia.riderapp.ui.home.HomeContract
import com.lorrovia.riderapp.ui.home.HomePresenter
import com.lorrovia.riderapp.ui.login.LoginContract
import com.lorrovia.riderapp.ui.login.LoginPresenter
import com.lorrovia.riderapp.ui.logindetails.LoginLogoutDetailsContract
import com.lorrovia.riderapp.ui.logindetails.LoginLogoutDetailsPresenter
import com.lorrovia.riderapp.ui.notification.NotificationContract
import com.lorrovia.riderapp.ui.notification.NotificationPresenter
import com.lorrovia.riderapp.ui.otp.OtpVerifyContract
import com.lorrovia.riderapp.ui.otp.OtpVerifyPresenter
import com.lorrovia.riderapp.ui.profile.ProfileContract
import com.lorrovia.riderapp.ui.profile.ProfilePresenter
import dagger.Module
import dagger.Provides

/**
 * Each call gives a new presenter.
 */
@Module
class ActivityModule(private val activity: Activity) {

    /**
     * Return types are the contract interfaces, so a screen sees only HomeContract.Presenter and
     * the concrete class is chosen in this one place.
     */
    @Provides
    fun provideHomePresenter(): HomeContract.Presenter = HomePresenter()

    @Provides
    fun provideLoginPresenter(): LoginContract.Presenter = LoginPresenter()

    @Provides
    fun provideOtpVerifyPresenter(): OtpVerifyContract.Presenter = OtpVerifyPresenter()

    @Provides
    fun provideCashCollectedPresenter(): CashCollectedContract.Presenter = CashCollectedPresenter()

    @Provides
    fun provideHistoryPresenter(): HistoryContract.Presenter = HistoryPresenter()

    /**
     * The last four methods are named provides rather than provide; the matching factory classes
     * and their static methods carry the same spelling, so a rename must change both.
     */
    @Provides
    fun providesProfilePresenter(): ProfileContract.Presenter = ProfilePresenter()

    @Provides
    fun providesDetailsPresenter(): DetailsContract.Presenter = DetailsPresenter()

    @Provides
    fun providesLoginLogoutDetailsPresenter(): LoginLogoutDetailsContract.Presenter = LoginLogoutDetailsPresenter()

    @Provides
    fun providesNotificationPresenter(): NotificationContract.Presenter = NotificationPresenter()
}
