/*
 * Builds the Dagger application graph when the process's Application is created and keeps a static
 * handle to the app, so other code reaches the graph through BaseApp.instance.component.
 */
package com.lorrovia.riderapp

import android.app.Application
import com.lorrovia.riderapp.di.component.ApplicationComponent
import com.lorrovia.riderapp.di.component.DaggerApplicationComponent

class BaseApp : Application() {

    lateinit var component: ApplicationComponent

    companion object {
        lateinit var instance: BaseApp
            private set
    }

    override fun onCreate() {
        super.onCreate()
        // Set before setup(), so the static handle already exists while injection runs.
        instance = this
        setup()
    }

    private fun setup() {
        component = DaggerApplicationComponent.builder()
            .application(this)
            .build()
        component.inject(this)
    }
}
