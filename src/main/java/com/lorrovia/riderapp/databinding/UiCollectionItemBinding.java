/*
 * Binds the ui_collection_item layout: a LinearLayout root holding an inner LinearLayout for the
 * amount views and five TextViews. The inflate overloads inflate the layout without attaching it,
 * add it to a parent when asked, and hand the root to bind. bind looks up the six views in a fixed
 * order and builds the binding only when all are present. A missing view ends the lookups at once
 * with a NullPointerException naming that id, so only the first missing view in this order is
 * reported.
 */
package com.lorrovia.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.riderapp.R;

/**
 * A view binding for the {@code ui_collection_item.xml} layout.
 *
 * It exposes the item's amount, collection type, date and transaction ID views.
 */
public final class UiCollectionItemBinding implements ViewBinding {
  /**
   * Root view of the bound layout.
   */
  private final LinearLayout rootView;
  /**
   * Layout container for the amount views.
   */
  @NonNull
  public final LinearLayout layoutAmount;
  /**
   * Displays the amount type.
   */
  @NonNull
  public final TextView txvAmountType;
  /**
   * Displays the collection type.
   */
  @NonNull
  public final TextView txvCollectionType;
  /**
   * Displays the date.
   */
  @NonNull
  public final TextView txvDate;
  /**
   * Displays the total amount.
   */
  @NonNull
  public final TextView txvTotalAmount;
  /**
   * Displays the transaction ID.
   */
  @NonNull
  public final TextView txvTransId;

  /**
   * Parameter order must match the argument order at the call in bind. Five parameters are
   * TextViews, so swapping two would compile but bind each field to the wrong view.
   */
  private UiCollectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAmount, @NonNull TextView txvAmountType,
      @NonNull TextView txvCollectionType, @NonNull TextView txvDate,
      @NonNull TextView txvTotalAmount, @NonNull TextView txvTransId) {
    this.rootView = rootView;
    this.layoutAmount = layoutAmount;
    this.txvAmountType = txvAmountType;
    this.txvCollectionType = txvCollectionType;
    this.txvDate = txvDate;
    this.txvTotalAmount = txvTotalAmount;
    this.txvTransId = txvTransId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given and attachToRoot false, the returned view is the item's own root, which
    // bind needs for its LinearLayout cast. The inflater also builds layout params for it from
    // that parent.
    View root = inflater.inflate(R.layout.ui_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCollectionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This id is spelled layoutAmount in camel case, unlike the snake_case ids after it, so the
      // R.id reference must keep that exact spelling.
      id = R.id.layoutAmount;
      LinearLayout layoutAmount = rootView.findViewById(id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.txv_amount_type;
      TextView txvAmountType = rootView.findViewById(id);
      if (txvAmountType == null) {
        break missingId;
      }

      id = R.id.txv_collection_type;
      TextView txvCollectionType = rootView.findViewById(id);
      if (txvCollectionType == null) {
        break missingId;
      }

      id = R.id.txv_date;
      TextView txvDate = rootView.findViewById(id);
      if (txvDate == null) {
        break missingId;
      }

      id = R.id.txv_total_amount;
      TextView txvTotalAmount = rootView.findViewById(id);
      if (txvTotalAmount == null) {
        break missingId;
      }

      id = R.id.txv_trans_id;
      TextView txvTransId = rootView.findViewById(id);
      if (txvTransId == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups passed. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new UiCollectionItemBinding((LinearLayout) rootView, layoutAmount, txvAmountType,
          txvCollectionType, txvDate, txvTotalAmount, txvTransId);
    }
    // Reached only by a break. getResourceName turns the failing id into its full package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
