/*
 * Dagger component that injects ActivityModule's bindings into the listed screens. Each screen
 * calls the inject overload for its own type, and Dagger picks the overload by the argument's
 * static type.
 */
package com.lorrovia.riderapp.di.component

import com.lorrovia.riderapp.di.module.ActivityModule
import com.lorrovia.riderapp.ui.collection.CashCollectedActivity
import com.lorrovia.riderapp.ui.details.DetailsActivity
import com.lorrovia.riderapp.ui.history.HistoryActivity
import com.lorrovia.riderapp.ui.logindetails.LoginLogoutDetailsActivity
import com.lorrovia.riderapp.ui.notification.NotificationActivity
import com.lorrovia.riderapp.ui.otp.OtpVerifyActivity
import com.lorrovia.riderapp.ui.profile.ProfileActivity
import dagger.Component
import productflavor.HomeActivity
import productflavor.LoginActivity

/**
 * Dagger generates DaggerActivityComponent from this interface; with no builder declared, an
 * ActivityModule that needs constructor arguments has to be handed to the generated builder.
 */
@Component(modules = [ActivityModule::class])
interface ActivityComponent {
    fun inject(homeActivity: HomeActivity)
    fun inject(loginActivity: LoginActivity)
    fun inject(historyActivity: HistoryActivity)
    fun inject(detailsActivity: DetailsActivity)
    fun inject(loginLogoutDetailsActivity: LoginLogoutDetailsActivity)
    fun inject(profileActivity: ProfileActivity)
    fun inject(cashCollectedActivity: CashCollectedActivity)
    fun inject(otpVerifyActivity: OtpVerifyActivity)
    fun inject(notificationActivity: NotificationActivity)
}
