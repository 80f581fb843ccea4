/*
 * Exposes the ui_dialog_order_items layout through typed fields: a card root, a pickup button, a
 * RecyclerView for the item list, a pickup warning text and a title. Either inflate overload
 * produces the tree and defers to bind. bind resolves the four children in order and aborts on the
 * first absent one with a NullPointerException naming it. The RecyclerView is handed over as
 * found; setting its adapter or layout manager is left to the caller.
 */
package com.lorrovia.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.riderapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class UiDialogOrderItemsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnPickup;

  /**
   * Only the RecyclerView itself is bound here. This class creates no adapter or layout manager
   * for it.
   */
  @NonNull
  public final RecyclerView rcvItemList;

  @NonNull
  public final TextView txvPickupWarning;

  @NonNull
  public final TextView txvTitle;

  private UiDialogOrderItemsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnPickup, @NonNull RecyclerView rcvItemList,
      @NonNull TextView txvPickupWarning, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.btnPickup = btnPickup;
    this.rcvItemList = rcvItemList;
    this.txvPickupWarning = txvPickupWarning;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogOrderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false lets the inflater size the root for that parent
    // without adding it. Adding happens in the next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_dialog_order_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogOrderItemsBinding bind(@NonNull View rootView) {
    int id;
    // The order is btn_pickup, rcv_item_list, txv_pickup_warning, txv_title. Because id is
    // overwritten before each lookup, a break leaves it equal to the first missing ID in that
    // order. For example, if the warning text is absent, txv_pickup_warning is reported even when
    // txv_title is also absent.
    missingId: {
      id = R.id.btn_pickup;
      MaterialButton btnPickup = rootView.findViewById(id);
      if (btnPickup == null) {
        break missingId;
      }

      id = R.id.rcv_item_list;
      RecyclerView rcvItemList = rootView.findViewById(id);
      if (rcvItemList == null) {
        break missingId;
      }

      id = R.id.txv_pickup_warning;
      TextView txvPickupWarning = rootView.findViewById(id);
      if (txvPickupWarning == null) {
        break missingId;
      }

      id = R.id.txv_title;
      TextView txvTitle = rootView.findViewById(id);
      if (txvTitle == null) {
        break missingId;
      }

      // The cast expects a MaterialCardView root. A different root type makes bind throw
      // ClassCastException instead of the missing-view error.
      return new UiDialogOrderItemsBinding((MaterialCardView) rootView, btnPickup, rcvItemList,
          txvPickupWarning, txvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
