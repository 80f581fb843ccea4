/*
 * Binds the ui_item_login_details layout to typed fields: a card holding a nested
 * ConstraintLayout, a RecyclerView, seven text views and two plain views. Objects are created
 * through inflate, which inflates the layout and can attach its root, and then bind, which
 * resolves all eleven children by id. bind constructs the binding only when every child is
 * present. One missing child makes bind throw a NullPointerException naming that id, so the layout
 * and this class must change together.
 */
package com.lorrovia.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.riderapp.R;
import com.google.android.material.card.MaterialCardView;

public final class UiItemLoginDetailsBinding implements ViewBinding {
  /**
   * bind casts its argument to MaterialCardView, so the layout's top element must be a card or
   * bind throws ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The view with id layout_details must be a ConstraintLayout; any other type fails at the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutDetails;

  /**
   * Only the reference is kept. No adapter or layout manager is set here, so the caller must
   * configure the list before it shows anything.
   */
  @NonNull
  public final RecyclerView rcvTimeList;

  @NonNull
  public final TextView txvDate;

  @NonNull
  public final TextView txvEffectiveHour;

  @NonNull
  public final TextView txvEffectiveHourText;

  @NonNull
  public final TextView txvGrossHour;

  @NonNull
  public final TextView txvGrossHourText;

  @NonNull
  public final TextView txvLoginTime;

  @NonNull
  public final TextView txvViewDetails;

  /**
   * These are typed as plain View, so a view of any type with ids view_bottom and view_top passes
   * the lookup.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  private UiItemLoginDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout layoutDetails, @NonNull RecyclerView rcvTimeList,
      @NonNull TextView txvDate, @NonNull TextView txvEffectiveHour,
      @NonNull TextView txvEffectiveHourText, @NonNull TextView txvGrossHour,
      @NonNull TextView txvGrossHourText, @NonNull TextView txvLoginTime,
      @NonNull TextView txvViewDetails, @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.layoutDetails = layoutDetails;
    this.rcvTimeList = rcvTimeList;
    this.txvDate = txvDate;
    this.txvEffectiveHour = txvEffectiveHour;
    this.txvEffectiveHourText = txvEffectiveHourText;
    this.txvGrossHour = txvGrossHour;
    this.txvGrossHourText = txvGrossHourText;
    this.txvLoginTime = txvLoginTime;
    this.txvViewDetails = txvViewDetails;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiItemLoginDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card gets no container layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiItemLoginDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means a non-null parent still shapes the
    // root's layout parameters. attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.ui_item_login_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiItemLoginDetailsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The eleven lookups run in field order, from layout_details to view_top. The first null
    // breaks out of the block, so if both rcv_time_list and txv_date are absent, only
    // rcv_time_list is named.
    missingId: {
      id = R.id.layout_details;
      ConstraintLayout layoutDetails = rootView.findViewById(id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.rcv_time_list;
      RecyclerView rcvTimeList = rootView.findViewById(id);
      if (rcvTimeList == null) {
        break missingId;
      }

      id = R.id.txv_date;
      TextView txvDate = rootView.findViewById(id);
      if (txvDate == null) {
        break missingId;
      }

      id = R.id.txv_effective_hour;
      TextView txvEffectiveHour = rootView.findViewById(id);
      if (txvEffectiveHour == null) {
        break missingId;
      }

      id = R.id.txv_effective_hour_text;
      TextView txvEffectiveHourText = rootView.findViewById(id);
      if (txvEffectiveHourText == null) {
        break missingId;
      }

      id = R.id.txv_gross_hour;
      TextView txvGrossHour = rootView.findViewById(id);
      if (txvGrossHour == null) {
        break missingId;
      }

      id = R.id.txv_gross_hour_text;
      TextView txvGrossHourText = rootView.findViewById(id);
      if (txvGrossHourText == null) {
        break missingId;
      }

      id = R.id.txv_login_time;
      TextView txvLoginTime = rootView.findViewById(id);
      if (txvLoginTime == null) {
        break missingId;
      }

      id = R.id.txv_view_details;
      TextView txvViewDetails = rootView.findViewById(id);
      if (txvViewDetails == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups return non-null, which is what lets every
      // field be marked @NonNull.
      return new UiItemLoginDetailsBinding((MaterialCardView) rootView, layoutDetails, rcvTimeList,
          txvDate, txvEffectiveHour, txvEffectiveHourText, txvGrossHour, txvGrossHourText,
          txvLoginTime, txvViewDetails, viewBottom, viewTop);
    }
    // The message carries the full resource name, e.g. "com.lorrovia.riderapp:id/rcv_time_list",
    // taken from the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
