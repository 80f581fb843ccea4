/*
 * Binds the ui_job_item layout, a ScrollView with two material buttons and eight text views, to
 * typed fields. inflate builds the view tree and hands its root to bind, which is also the entry
 * point for a view inflated elsewhere. bind looks up all ten children in declaration order and
 * returns the object only when each one is found. No listeners or text are set here, so callers
 * wire the buttons and fill the text views through the public fields.
 */
package com.lorrovia.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.riderapp.R;
import com.google.android.material.button.MaterialButton;

public final class UiJobItemBinding implements ViewBinding {
  /**
   * getRoot returns this same instance on every call. bind casts its argument to ScrollView, so a
   * root of any other type throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The ids btn_accept_job and btn_ignore_job must resolve to MaterialButton, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton btnAcceptJob;

  @NonNull
  public final MaterialButton btnIgnoreJob;

  @NonNull
  public final TextView txvCustomerName;

  @NonNull
  public final TextView txvDropOffAddress;

  @NonNull
  public final TextView txvDropOffZone;

  @NonNull
  public final TextView txvPickupAddress;

  @NonNull
  public final TextView txvPickupZone;

  @NonNull
  public final TextView txvTipAmount;

  @NonNull
  public final TextView txvTitle;

  @NonNull
  public final TextView txvTotalDistance;

  private UiJobItemBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnAcceptJob,
      @NonNull MaterialButton btnIgnoreJob, @NonNull TextView txvCustomerName,
      @NonNull TextView txvDropOffAddress, @NonNull TextView txvDropOffZone,
      @NonNull TextView txvPickupAddress, @NonNull TextView txvPickupZone,
      @NonNull TextView txvTipAmount, @NonNull TextView txvTitle,
      @NonNull TextView txvTotalDistance) {
    this.rootView = rootView;
    this.btnAcceptJob = btnAcceptJob;
    this.btnIgnoreJob = btnIgnoreJob;
    this.txvCustomerName = txvCustomerName;
    this.txvDropOffAddress = txvDropOffAddress;
    this.txvDropOffZone = txvDropOffZone;
    this.txvPickupAddress = txvPickupAddress;
    this.txvPickupZone = txvPickupZone;
    this.txvTipAmount = txvTipAmount;
    this.txvTitle = txvTitle;
    this.txvTotalDistance = txvTotalDistance;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiJobItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and stays detached, with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiJobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards lets a non-null parent supply layout
    // parameters. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.ui_job_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiJobItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Both buttons are checked first, then the eight text views in field order. If btn_ignore_job
    // and txv_title are both missing, the message names btn_ignore_job, because the first null
    // ends the block.
    missingId: {
      id = R.id.btn_accept_job;
      MaterialButton btnAcceptJob = rootView.findViewById(id);
      if (btnAcceptJob == null) {
        break missingId;
      }

      id = R.id.btn_ignore_job;
      MaterialButton btnIgnoreJob = rootView.findViewById(id);
      if (btnIgnoreJob == null) {
        break missingId;
      }

      id = R.id.txv_customer_name;
      TextView txvCustomerName = rootView.findViewById(id);
      if (txvCustomerName == null) {
        break missingId;
      }

      id = R.id.txv_drop_off_address;
      TextView txvDropOffAddress = rootView.findViewById(id);
      if (txvDropOffAddress == null) {
        break missingId;
      }

      id = R.id.txv_drop_off_zone;
      TextView txvDropOffZone = rootView.findViewById(id);
      if (txvDropOffZone == null) {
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

      id = R.id.txv_tip_amount;
      TextView txvTipAmount = rootView.findViewById(id);
      if (txvTipAmount == null) {
        break missingId;
      }

      id = R.id.txv_title;
      TextView txvTitle = rootView.findViewById(id);
      if (txvTitle == null) {
        break missingId;
      }

      id = R.id.txv_total_distance;
      TextView txvTotalDistance = rootView.findViewById(id);
      if (txvTotalDistance == null) {
        break missingId;
      }

      // All ten views have been found by this point. The ScrollView cast runs last, so a missing
      // child is reported before a wrong root type.
      return new UiJobItemBinding((ScrollView) rootView, btnAcceptJob, btnIgnoreJob, txvCustomerName,
          txvDropOffAddress, txvDropOffZone, txvPickupAddress, txvPickupZone, txvTipAmount,
          txvTitle, txvTotalDistance);
    }
    // getResourceName turns the failing id into package:type/entry form, e.g.
    // "com.lorrovia.riderapp:id/txv_tip_amount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
