/*
 * Singleton-scoped Dagger graph for the app, built by BaseApp through Builder: application() binds
 * the Application instance into the graph, and inject() fills BaseApp's injected fields.
 */
package com.lorrovia.riderapp.di.component

import android.app.Application
import com.lorrovia.riderapp.BaseApp
import com.lorrovia.riderapp.di.module.ApplicationModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidInjectionModule::class, ApplicationModule::class])
interface ApplicationComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): ApplicationComponent
    }

    fun inject(app: BaseApp)
}
