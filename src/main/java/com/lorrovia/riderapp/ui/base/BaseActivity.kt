/*
 * Base activity that runs the subclass's view-binding setup right after super.onCreate and builds
 * a Dagger activity component on request.
 */
package com.lorrovia.riderapp.ui.base

import android.app.Activity
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.lorrovia.riderapp.di.component.ActivityComponent
import com.lorrovia.riderapp.di.component.DaggerActivityComponent
import com.lorrovia.riderapp.di.module.ActivityModule

abstract class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewBinding()
    }

    protected abstract fun initViewBinding()
    /**
     * Builds a new component on every call, so callers should inject once, in onCreate.
     */
    fun getActivityComponent(activity: Activity): ActivityComponent {
        return DaggerActivityComponent.builder().activityModule( ActivityModule (   activity)).build()
    }
}
