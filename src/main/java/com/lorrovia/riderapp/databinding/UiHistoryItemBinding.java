/*
 * Binds the ui_history_item layout, a card holding nine text views, to typed public fields so
 * callers can skip repeated lookups. Both inflate methods build the view tree and pass its root to
 * bind. bind can also be called directly on a view inflated elsewhere. bind looks up every child
 * by id in a fixed order and builds the object only when all of them are found; otherwise it
 * throws a NullPointerException naming the first id that failed. The fields are final and set once
 * in the private constructor, so each binding keeps the views of the one root it was built from.
 */
package com.lorrovia.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.riderapp.R;
import com.google.android.material.card.MaterialCardView;

public final class UiHistoryItemBinding implements ViewBinding {
  /**
   * bind casts the passed view to this type, so the layout's top element must be a
   * MaterialCardView or bind throws ClassCastException. getRoot returns this same instance on
   * every call.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView txvCash;

  @NonNull
  public final TextView txvDateTime;

  @NonNull
  public final TextView txvDropAddress;

  @NonNull
  public final TextView txvDropOffZone;

  @NonNull
  public final TextView txvOrderNo;

  @NonNull
  public final TextView txvPickupAddress;

  @NonNull
  public final TextView txvPickupZone;

  @NonNull
  public final TextView txvTotalAmount;

  @NonNull
  public final TextView txvTotalDistance;

  private UiHistoryItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView txvCash,
      @NonNull TextView txvDateTime, @NonNull TextView txvDropAddress,
      @NonNull TextView txvDropOffZone, @NonNull TextView txvOrderNo,
      @NonNull TextView txvPickupAddress, @NonNull TextView txvPickupZone,
      @NonNull TextView txvTotalAmount, @NonNull TextView txvTotalDistance) {
    this.rootView = rootView;
    this.txvCash = txvCash;
    this.txvDateTime = txvDateTime;
    this.txvDropAddress = txvDropAddress;
    this.txvDropOffZone = txvDropOffZone;
    this.txvOrderNo = txvOrderNo;
    this.txvPickupAddress = txvPickupAddress;
    this.txvPickupZone = txvPickupZone;
    this.txvTotalAmount = txvTotalAmount;
    this.txvTotalDistance = txvTotalDistance;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand still lets the inflater use parent to build
    // the root's layout parameters. When attachToParent is true, parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ui_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiHistoryItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor call, so control
    // reaches the throw below with id still naming the view that failed. If both txv_cash and
    // txv_order_no are absent, only txv_cash is reported, because checks run in declaration order
    // and stop at the first miss.
    missingId: {
      id = R.id.txv_cash;
      TextView txvCash = rootView.findViewById(id);
      if (txvCash == null) {
        break missingId;
      }

      id = R.id.txv_date_time;
      TextView txvDateTime = rootView.findViewById(id);
      if (txvDateTime == null) {
        break missingId;
      }

      id = R.id.txv_drop_address;
      TextView txvDropAddress = rootView.findViewById(id);
      if (txvDropAddress == null) {
        break missingId;
      }

      id = R.id.txv_drop_off_zone;
      TextView txvDropOffZone = rootView.findViewById(id);
      if (txvDropOffZone == null) {
        break missingId;
      }

      id = R.id.txv_order_no;
      TextView txvOrderNo = rootView.findViewById(id);
      if (txvOrderNo == null) {
        break missingId;
      }

      id = R.id.txv_pickup_address;
      TextView txvPickupAddress = rootView.findViewById(id);
      if (txvPickupAddress == null) {
        break missingId;
      }

      id = R.id.txv_pickup_zone;
      TextView txvPickupZone = rootView.findViewById(id);
      if (txvPickupZone == null) {
        break missingId;
      }

      id = R.id.txv_total_amount;
      TextView txvTotalAmount = rootView.findViewById(id);
      if (txvTotalAmount == null) {
        break missingId;
      }

      id = R.id.txv_total_distance;
      TextView txvTotalDistance = rootView.findViewById(id);
      if (txvTotalDistance == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups returned non-null, which is what keeps the
      // @NonNull fields true. The root cast happens here, after the lookups, so a missing child is
      // reported before a wrong root type.
      return new UiHistoryItemBinding((MaterialCardView) rootView, txvCash, txvDateTime,
          txvDropAddress, txvDropOffZone, txvOrderNo, txvPickupAddress, txvPickupZone,
          txvTotalAmount, txvTotalDistance);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // "com.lorrovia.riderapp:id/txv_cash", so the message names the exact id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
