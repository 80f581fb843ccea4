/*
 * Gives typed fields for R.layout.activity_login_logout_details. inflate loads the layout, and
 * bind locates seven required views, turning the progress and toolbar includes into
 * UiLoaderBinding and UiToolBarBinding objects. Every field is final and set once by the private
 * constructor. bind either returns an instance with all lookups satisfied or throws a
 * NullPointerException naming the first missing id.
 */
package com.lorrovia.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.riderapp.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityLoginLogoutDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardSelectMonth;

  /**
   * A Guideline is an invisible ConstraintLayout helper, yet it must still be present under
   * R.id.guide_line or bind fails.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final UiLoaderBinding layoutProgress;

  /**
   * Stored as a binding: bind passes the view under R.id.layout_tool_bar to UiToolBarBinding.bind
   * and keeps what it returns.
   */
  @NonNull
  public final UiToolBarBinding layoutToolBar;

  @NonNull
  public final RecyclerView rcvTimings;

  @NonNull
  public final TextView txvLastMonth;

  @NonNull
  public final TextView txvThisMonth;

  private ActivityLoginLogoutDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardSelectMonth, @NonNull Guideline guideLine,
      @NonNull UiLoaderBinding layoutProgress, @NonNull UiToolBarBinding layoutToolBar,
      @NonNull RecyclerView rcvTimings, @NonNull TextView txvLastMonth,
      @NonNull TextView txvThisMonth) {
    this.rootView = rootView;
    this.cardSelectMonth = cardSelectMonth;
    this.guideLine = guideLine;
    this.layoutProgress = layoutProgress;
    this.layoutToolBar = layoutToolBar;
    this.rcvTimings = rcvTimings;
    this.txvLastMonth = txvLastMonth;
    this.txvThisMonth = txvThisMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginLogoutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent for addView; with false, parent is used only to
   * create the root's layout params.
   */
  @NonNull
  public static ActivityLoginLogoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_logout_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginLogoutDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.card_select_month;
      MaterialCardView cardSelectMonth = rootView.findViewById(id);
      if (cardSelectMonth == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      View layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }
      // UiLoaderBinding.bind runs before the toolbar lookup, so anything it throws surfaces before
      // later ids are checked.
      UiLoaderBinding binding_layoutProgress = UiLoaderBinding.bind(layoutProgress);

      id = R.id.layout_tool_bar;
      View layoutToolBar = rootView.findViewById(id);
      if (layoutToolBar == null) {
        break missingId;
      }
      UiToolBarBinding binding_layoutToolBar = UiToolBarBinding.bind(layoutToolBar);

      id = R.id.rcv_timings;
      RecyclerView rcvTimings = rootView.findViewById(id);
      if (rcvTimings == null) {
        break missingId;
      }

      id = R.id.txv_last_month;
      TextView txvLastMonth = rootView.findViewById(id);
      if (txvLastMonth == null) {
        break missingId;
      }

      id = R.id.txv_this_month;
      TextView txvThisMonth = rootView.findViewById(id);
      if (txvThisMonth == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last; a different root class throws
      // ClassCastException after every child lookup has passed.
      return new ActivityLoginLogoutDetailsBinding((ConstraintLayout) rootView, cardSelectMonth,
          guideLine, binding_layoutProgress, binding_layoutToolBar, rcvTimings, txvLastMonth,
          txvThisMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Control gets here only through a break, with id holding the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
