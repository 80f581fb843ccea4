package productflavor;

import com.lorrovia.riderapp.ui.home.HomeContract;

/**
 * Hand-written in the form of Dagger's generated members injector, with only the static method
 * that DaggerActivityComponent calls.
 */
public final class HomeActivity_MembersInjector {
  public static void injectPresenter(HomeActivity instance, HomeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
