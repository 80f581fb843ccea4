/*
 * Empty Dagger module: it declares no bindings and supplies nothing.
 */
package com.lorrovia.riderapp.di.module

import dagger.Module

@Module
class ApplicationModule
