/*
 * Wraps the activity_details layout: a RelativeLayout root with a home button, a scrolling details
 * area and the included loader and toolbar layouts. It also holds twelve text views for the order,
 * customer, addresses, times, distance, amount and payment type. Inflation builds the tree and
 * passes it to bind, which fetches each child by id in a fixed order and wraps the two included
 * layouts in their own bindings. The binding is built only once all sixteen lookups succeed. On
 * the first failed lookup bind stops and throws a NullPointerException naming that id, so later
 * views are never looked up.
 */
package com.lorrovia.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.riderapp.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnHome;

  @NonNull
  public final ScrollView layoutDetails;

  @NonNull
  public final UiLoaderBinding layoutProgress;

  @NonNull
  public final UiToolBarBinding layoutToolBar;

  @NonNull
  public final TextView txvCustomerName;

  @NonNull
  public final TextView txvDeliveryAddress;

  @NonNull
  public final TextView txvDeliveryTime;

  @NonNull
  public final TextView txvDropAddressDesc;

  @NonNull
  public final TextView txvOrderNo;

  @NonNull
  public final TextView txvPaymentType;

  @NonNull
  public final TextView txvPickupAddress;

  @NonNull
  public final TextView txvPickupAddressDesc;

  @NonNull
  public final TextView txvPickupTime;

  @NonNull
  public final TextView txvTotalAmount;

  @NonNull
  public final TextView txvTotalDistance;

  @NonNull
  public final TextView txvTotalTime;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnHome, @NonNull ScrollView layoutDetails,
      @NonNull UiLoaderBinding layoutProgress, @NonNull UiToolBarBinding layoutToolBar,
      @NonNull TextView txvCustomerName, @NonNull TextView txvDeliveryAddress,
      @NonNull TextView txvDeliveryTime, @NonNull TextView txvDropAddressDesc,
      @NonNull TextView txvOrderNo, @NonNull TextView txvPaymentType,
      @NonNull TextView txvPickupAddress, @NonNull TextView txvPickupAddressDesc,
      @NonNull TextView txvPickupTime, @NonNull TextView txvTotalAmount,
      @NonNull TextView txvTotalDistance, @NonNull TextView txvTotalTime) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.layoutDetails = layoutDetails;
    this.layoutProgress = layoutProgress;
    this.layoutToolBar = layoutToolBar;
    this.txvCustomerName = txvCustomerName;
    this.txvDeliveryAddress = txvDeliveryAddress;
    this.txvDeliveryTime = txvDeliveryTime;
    this.txvDropAddressDesc = txvDropAddressDesc;
    this.txvOrderNo = txvOrderNo;
    this.txvPaymentType = txvPaymentType;
    this.txvPickupAddress = txvPickupAddress;
    this.txvPickupAddressDesc = txvPickupAddressDesc;
    this.txvPickupTime = txvPickupTime;
    this.txvTotalAmount = txvTotalAmount;
    this.txvTotalDistance = txvTotalDistance;
    this.txvTotalTime = txvTotalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // A break from anywhere inside leaves id at the view that was missing. For example, with
    // btn_home present but layout_details absent, the second check breaks with id equal to
    // R.id.layout_details, and no later view is looked up.
    missingId: {
      id = R.id.btn_home;
      MaterialButton btnHome = rootView.findViewById(id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.layout_details;
      // findViewById is generic, so the declared type must match the view in the layout. A
      // mismatch surfaces here as a ClassCastException, not as the missing-view error.
      ScrollView layoutDetails = rootView.findViewById(id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      // Fetched as a plain View and then handed to the included layout's own binding class.
      View layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }
      UiLoaderBinding binding_layoutProgress = UiLoaderBinding.bind(layoutProgress);

      id = R.id.layout_tool_bar;
      View layoutToolBar = rootView.findViewById(id);
      if (layoutToolBar == null) {
        break missingId;
      }
      UiToolBarBinding binding_layoutToolBar = UiToolBarBinding.bind(layoutToolBar);

      // Each text-view lookup follows the same pattern. Adding a view means one more block here,
      // plus a field, a constructor parameter and an argument in the constructor call below, all
      // in matching positional order.
      id = R.id.txv_customer_name;
      TextView txvCustomerName = rootView.findViewById(id);
      if (txvCustomerName == null) {
        break missingId;
      }

      id = R.id.txv_delivery_address;
      TextView txvDeliveryAddress = rootView.findViewById(id);
      if (txvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.txv_delivery_time;
      TextView txvDeliveryTime = rootView.findViewById(id);
      if (txvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.txv_drop_address_desc;
      TextView txvDropAddressDesc = rootView.findViewById(id);
      if (txvDropAddressDesc == null) {
        break missingId;
      }

      id = R.id.txv_order_no;
      TextView txvOrderNo = rootView.findViewById(id);
      if (txvOrderNo == null) {
        break missingId;
      }

      id = R.id.txv_payment_type;
      TextView txvPaymentType = rootView.findViewById(id);
      if (txvPaymentType == null) {
        break missingId;
      }

      id = R.id.txv_pickup_address;
      TextView txvPickupAddress = rootView.findViewById(id);
      if (txvPickupAddress == null) {
        break missingId;
      }

      id = R.id.txv_pickup_address_desc;
      TextView txvPickupAddressDesc = rootView.findViewById(id);
      if (txvPickupAddressDesc == null) {
        break missingId;
      }

      id = R.id.txv_pickup_time;
      TextView txvPickupTime = rootView.findViewById(id);
      if (txvPickupTime == null) {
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

      id = R.id.txv_total_time;
      TextView txvTotalTime = rootView.findViewById(id);
      if (txvTotalTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is another type fails here even
      // when every child was found.
      return new ActivityDetailsBinding((RelativeLayout) rootView, btnHome, layoutDetails,
          binding_layoutProgress, binding_layoutToolBar, txvCustomerName, txvDeliveryAddress,
          txvDeliveryTime, txvDropAddressDesc, txvOrderNo, txvPaymentType, txvPickupAddress,
          txvPickupAddressDesc, txvPickupTime, txvTotalAmount, txvTotalDistance, txvTotalTime);
    }
    // getResourceName gives the "package:type/entry" form, e.g. "Missing required view with ID:
    // com.lorrovia.riderapp:id/txv_order_no".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks any required view fail at bind time, instead of
    // leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
