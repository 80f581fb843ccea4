/*
 * Builds the application component: the builder must get a non-null Application before build, and
 * build returns a component that takes the app in.
 */
package com.lorrovia.riderapp.di.component;

import android.app.Application;

import com.lorrovia.riderapp.BaseApp;

import dagger.internal.Preconditions;

/**
 * BaseApp has no @Inject members, so inject(BaseApp) has nothing to set.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The Application is not kept, since no binding here needs it.
   */
  private DaggerApplicationComponent(Application applicationParam) {
  }

  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BaseApp app) {
  }

  private static final class Builder implements ApplicationComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null application fails here with NullPointerException rather than later at build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Throws IllegalStateException if application(...) was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerApplicationComponent(application);
    }
  }
}
