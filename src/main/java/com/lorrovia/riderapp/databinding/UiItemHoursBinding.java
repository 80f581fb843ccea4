/*
 * Binds the ui_item_hours layout, a ConstraintLayout with three text views, to typed fields. Views
 * come from inflate, which passes its root to bind, or from a direct call to bind. If any child is
 * missing, bind throws a NullPointerException naming it.
 */
package com.lorrovia.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.riderapp.R;

public final class UiItemHoursBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so the root of a different type throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txvLoginTime;

  @NonNull
  public final TextView txvLogoutTime;

  @NonNull
  public final TextView txvWorkingHour;

  private UiItemHoursBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txvLoginTime,
      @NonNull TextView txvLogoutTime, @NonNull TextView txvWorkingHour) {
    this.rootView = rootView;
    this.txvLoginTime = txvLoginTime;
    this.txvLogoutTime = txvLogoutTime;
    this.txvWorkingHour = txvWorkingHour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiItemHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it carries no container layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiItemHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false lets a non-null parent supply layout
    // parameters. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ui_item_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiItemHoursBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order login time, logout time, working hour. The first null breaks out,
    // so a layout missing all three reports txv_login_time.
    missingId: {
      id = R.id.txv_login_time;
      TextView txvLoginTime = rootView.findViewById(id);
      if (txvLoginTime == null) {
        break missingId;
      }

      id = R.id.txv_logout_time;
      TextView txvLogoutTime = rootView.findViewById(id);
      if (txvLogoutTime == null) {
        break missingId;
      }

      id = R.id.txv_working_hour;
      TextView txvWorkingHour = rootView.findViewById(id);
      if (txvWorkingHour == null) {
        break missingId;
      }

      // The three views are all present when this line runs, so a wrong root type is reported only
      // after every child is found.
      return new UiItemHoursBinding((ConstraintLayout) rootView, txvLoginTime, txvLogoutTime,
          txvWorkingHour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
