/*
 * Binds the views of the layout_offline layout to typed, final fields, so callers can reach each
 * one without a lookup of their own. Either inflate overload inflates the layout and passes its
 * root to bind. bind looks up every required view by id in a fixed order and stops at the first
 * one that is absent. When all are found, bind casts the root to ScrollView and hands every view
 * to the private constructor. Otherwise it throws a NullPointerException naming the missing id. A
 * binding holds no other state, and its fields never change after construction.
 */
package com.lorrovia.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.riderapp.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * A view binding for the {@code layout_offline.xml} layout resource.
 *
 * <p>Holds direct references to the views declared in the XML.
 */
public final class LayoutOfflineBinding implements ViewBinding {
  /**
   * Root view of the bound layout.
   */
  private final ScrollView rootView;
  /**
   * Button to go online.
   */
  @NonNull
  public final MaterialButton btnGoOnline;
  /**
   * Card holding the user data.
   */
  @NonNull
  public final MaterialCardView cardUserData;
  /**
   * Pie chart.
   */
  @NonNull
  public final PieChart chart;
  /**
   * Layout guideline.
   */
  @NonNull
  public final Guideline guideLine;
  /**
   * Icon for the accepted step.
   */
  @NonNull
  public final ImageView imgAccepted;
  /**
   * Icon for the delivered step.
   */
  @NonNull
  public final ImageView imgDelivered;
  /**
   * Icon for the picked-up step.
   */
  @NonNull
  public final ImageView imgPickedUp;
  /**
   * Icon for the reached-customer step.
   */
  @NonNull
  public final ImageView imgReachedCustomer;
  /**
   * Icon for the reached-outlet step.
   */
  @NonNull
  public final ImageView imgReachedOutlet;
  /**
   * Progress indicator for the order.
   */
  @NonNull
  public final LinearProgressIndicator orderProgress;
  /**
   * This and each following TextView field is set once in the constructor. Its value comes from
   * the bind lookup of the matching snake_case id, for example txv_accepted for txvAccepted. The
   * fields are final, so a binding keeps pointing at the same views for its whole life.
   */
  @NonNull
  public final TextView txvAccepted;
  @NonNull
  public final TextView txvAcceptedText;
  @NonNull
  public final TextView txvDelivered;
  @NonNull
  public final TextView txvDeliveredText;
  @NonNull
  public final TextView txvDistanceText;
  @NonNull
  public final TextView txvOff;
  @NonNull
  public final TextView txvOffText;
  @NonNull
  public final TextView txvOrderAcceptance;
  @NonNull
  public final TextView txvOrderAcceptancePercent;
  @NonNull
  public final TextView txvOrderCancellation;
  @NonNull
  public final TextView txvOrderCancellationPercent;
  @NonNull
  public final TextView txvPickedUp;
  @NonNull
  public final TextView txvPickedUpText;
  @NonNull
  public final TextView txvReachedCustomer;
  @NonNull
  public final TextView txvReachedCustomerText;
  @NonNull
  public final TextView txvReachedOutlet;
  @NonNull
  public final TextView txvReachedOutletText;
  @NonNull
  public final TextView txvSelectedTime;
  @NonNull
  public final TextView txvShift;
  @NonNull
  public final TextView txvShiftText;
  @NonNull
  public final TextView txvTipAmoun;
  @NonNull
  public final TextView txvTipAmountText;
  @NonNull
  public final TextView txvTotalDistance;
  @NonNull
  public final TextView txvTotalJobText;
  @NonNull
  public final TextView txvTotalJobs;
  @NonNull
  public final TextView txvWelcome;
  @NonNull
  public final TextView txvWorkingHour;
  @NonNull
  public final TextView txvWorkingHourText;
  @NonNull
  public final TextView txvZone;
  @NonNull
  public final TextView txvZoneText;
  /**
   * View at the top of the layout.
   */
  @NonNull
  public final View viewTop;

  /**
   * Private, so bind is the only way to build a binding, and every field receives a view already
   * checked for null. The parameters must stay in the same order as the arguments at the call in
   * bind. Most of them are TextViews, so swapping two would still compile yet leave each field
   * holding the other's view.
   */
  private LayoutOfflineBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnGoOnline,
      @NonNull MaterialCardView cardUserData, @NonNull PieChart chart,
      @NonNull Guideline guideLine, @NonNull ImageView imgAccepted,
      @NonNull ImageView imgDelivered, @NonNull ImageView imgPickedUp,
      @NonNull ImageView imgReachedCustomer, @NonNull ImageView imgReachedOutlet,
      @NonNull LinearProgressIndicator orderProgress, @NonNull TextView txvAccepted,
      @NonNull TextView txvAcceptedText, @NonNull TextView txvDelivered,
      @NonNull TextView txvDeliveredText, @NonNull TextView txvDistanceText,
      @NonNull TextView txvOff, @NonNull TextView txvOffText, @NonNull TextView txvOrderAcceptance,
      @NonNull TextView txvOrderAcceptancePercent, @NonNull TextView txvOrderCancellation,
      @NonNull TextView txvOrderCancellationPercent, @NonNull TextView txvPickedUp,
      @NonNull TextView txvPickedUpText, @NonNull TextView txvReachedCustomer,
      @NonNull TextView txvReachedCustomerText, @NonNull TextView txvReachedOutlet,
      @NonNull TextView txvReachedOutletText, @NonNull TextView txvSelectedTime,
      @NonNull TextView txvShift, @NonNull TextView txvShiftText, @NonNull TextView txvTipAmoun,
      @NonNull TextView txvTipAmountText, @NonNull TextView txvTotalDistance,
      @NonNull TextView txvTotalJobText, @NonNull TextView txvTotalJobs, @NonNull TextView txvWelcome,
      @NonNull TextView txvWorkingHour, @NonNull TextView txvWorkingHourText,
      @NonNull TextView txvZone, @NonNull TextView txvZoneText, @NonNull View viewTop) {
    // Plain assignments with no checks. The non-null rule is kept by bind before this constructor
    // runs.
    this.rootView = rootView;
    this.btnGoOnline = btnGoOnline;
    this.cardUserData = cardUserData;
    this.chart = chart;
    this.guideLine = guideLine;
    this.imgAccepted = imgAccepted;
    this.imgDelivered = imgDelivered;
    this.imgPickedUp = imgPickedUp;
    this.imgReachedCustomer = imgReachedCustomer;
    this.imgReachedOutlet = imgReachedOutlet;
    this.orderProgress = orderProgress;
    this.txvAccepted = txvAccepted;
    this.txvAcceptedText = txvAcceptedText;
    this.txvDelivered = txvDelivered;
    this.txvDeliveredText = txvDeliveredText;
    this.txvDistanceText = txvDistanceText;
    this.txvOff = txvOff;
    this.txvOffText = txvOffText;
    this.txvOrderAcceptance = txvOrderAcceptance;
    this.txvOrderAcceptancePercent = txvOrderAcceptancePercent;
    this.txvOrderCancellation = txvOrderCancellation;
    this.txvOrderCancellationPercent = txvOrderCancellationPercent;
    this.txvPickedUp = txvPickedUp;
    this.txvPickedUpText = txvPickedUpText;
    this.txvReachedCustomer = txvReachedCustomer;
    this.txvReachedCustomerText = txvReachedCustomerText;
    this.txvReachedOutlet = txvReachedOutlet;
    this.txvReachedOutletText = txvReachedOutletText;
    this.txvSelectedTime = txvSelectedTime;
    this.txvShift = txvShift;
    this.txvShiftText = txvShiftText;
    this.txvTipAmoun = txvTipAmoun;
    this.txvTipAmountText = txvTipAmountText;
    this.txvTotalDistance = txvTotalDistance;
    this.txvTotalJobText = txvTotalJobText;
    this.txvTotalJobs = txvTotalJobs;
    this.txvWelcome = txvWelcome;
    this.txvWorkingHour = txvWorkingHour;
    this.txvWorkingHourText = txvWorkingHourText;
    this.txvZone = txvZone;
    this.txvZoneText = txvZoneText;
    this.viewTop = viewTop;
  }

  /**
   * Returns the same ScrollView that bind received. It is typed as ScrollView rather than View, so
   * callers need no cast to use scroll-specific methods on it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and does not attach. With a null parent, the inflater
   * has nothing to build layout params from, so the root's layout_ attributes from the XML are not
   * turned into layout params.
   */
  @NonNull
  public static LayoutOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, because parent.addView is then
   * called on it.
   */
  @NonNull
  public static LayoutOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view yet. The inflate call then returns the layout's own root
    // rather than the parent, which bind needs for its ScrollView cast. The add, when asked for,
    // happens on the next line instead.
    View root = inflater.inflate(R.layout.layout_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if bind throws for a missing view, the root may already be a
    // child of parent.
    return bind(root);
  }

  /**
   * Also usable on its own with a root inflated elsewhere, as long as that root is a ScrollView
   * and holds every id looked up below. findViewById searches the root and all its descendants, so
   * views at any depth are found.
   */
  @NonNull
  public static LayoutOfflineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a break jumps past the return at its end to the error path below. The views
    // are checked one at a time in this order, so when several are absent only the first one in
    // this sequence is reported.
    missingId: {
      id = R.id.btn_go_online;
      MaterialButton btnGoOnline = rootView.findViewById(id);
      if (btnGoOnline == null) {
        break missingId;
      }

      id = R.id.card_user_data;
      MaterialCardView cardUserData = rootView.findViewById(id);
      if (cardUserData == null) {
        break missingId;
      }

      id = R.id.chart;
      // findViewById is generic, so the cast to PieChart happens at this assignment. A view with
      // this id of another class compiles fine but throws ClassCastException here, not the
      // missing-view exception.
      PieChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.guide_line;
      // A Guideline only positions sibling views inside a ConstraintLayout and draws nothing, yet
      // it is required here like every other view.
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.img_accepted;
      ImageView imgAccepted = rootView.findViewById(id);
      if (imgAccepted == null) {
        break missingId;
      }

      id = R.id.img_delivered;
      ImageView imgDelivered = rootView.findViewById(id);
      if (imgDelivered == null) {
        break missingId;
      }

      id = R.id.img_picked_up;
      ImageView imgPickedUp = rootView.findViewById(id);
      if (imgPickedUp == null) {
        break missingId;
      }

      id = R.id.img_reached_customer;
      ImageView imgReachedCustomer = rootView.findViewById(id);
      if (imgReachedCustomer == null) {
        break missingId;
      }

      id = R.id.img_reached_outlet;
      ImageView imgReachedOutlet = rootView.findViewById(id);
      if (imgReachedOutlet == null) {
        break missingId;
      }

      id = R.id.order_progress;
      // As with the chart, a view with this id that is not a LinearProgressIndicator fails with
      // ClassCastException at this assignment.
      LinearProgressIndicator orderProgress = rootView.findViewById(id);
      if (orderProgress == null) {
        break missingId;
      }

      id = R.id.txv_accepted;
      TextView txvAccepted = rootView.findViewById(id);
      if (txvAccepted == null) {
        break missingId;
      }

      id = R.id.txv_accepted_text;
      TextView txvAcceptedText = rootView.findViewById(id);
      if (txvAcceptedText == null) {
        break missingId;
      }

      id = R.id.txv_delivered;
      TextView txvDelivered = rootView.findViewById(id);
      if (txvDelivered == null) {
        break missingId;
      }

      id = R.id.txv_delivered_text;
      TextView txvDeliveredText = rootView.findViewById(id);
      if (txvDeliveredText == null) {
        break missingId;
      }

      id = R.id.txv_distance_text;
      TextView txvDistanceText = rootView.findViewById(id);
      if (txvDistanceText == null) {
        break missingId;
      }

      id = R.id.txv_off;
      TextView txvOff = rootView.findViewById(id);
      if (txvOff == null) {
        break missingId;
      }

      id = R.id.txv_off_text;
      TextView txvOffText = rootView.findViewById(id);
      if (txvOffText == null) {
        break missingId;
      }

      id = R.id.txv_order_acceptance;
      TextView txvOrderAcceptance = rootView.findViewById(id);
      if (txvOrderAcceptance == null) {
        break missingId;
      }

      id = R.id.txv_order_acceptance_percent;
      TextView txvOrderAcceptancePercent = rootView.findViewById(id);
      if (txvOrderAcceptancePercent == null) {
        break missingId;
      }

      id = R.id.txv_order_cancellation;
      TextView txvOrderCancellation = rootView.findViewById(id);
      if (txvOrderCancellation == null) {
        break missingId;
      }

      id = R.id.txv_order_cancellation_percent;
      TextView txvOrderCancellationPercent = rootView.findViewById(id);
      if (txvOrderCancellationPercent == null) {
        break missingId;
      }

      id = R.id.txv_picked_up;
      TextView txvPickedUp = rootView.findViewById(id);
      if (txvPickedUp == null) {
        break missingId;
      }

      id = R.id.txv_picked_up_text;
      TextView txvPickedUpText = rootView.findViewById(id);
      if (txvPickedUpText == null) {
        break missingId;
      }

      id = R.id.txv_reached_customer;
      TextView txvReachedCustomer = rootView.findViewById(id);
      if (txvReachedCustomer == null) {
        break missingId;
      }

      id = R.id.txv_reached_customer_text;
      TextView txvReachedCustomerText = rootView.findViewById(id);
      if (txvReachedCustomerText == null) {
        break missingId;
      }

      id = R.id.txv_reached_outlet;
      TextView txvReachedOutlet = rootView.findViewById(id);
      if (txvReachedOutlet == null) {
        break missingId;
      }

      id = R.id.txv_reached_outlet_text;
      TextView txvReachedOutletText = rootView.findViewById(id);
      if (txvReachedOutletText == null) {
        break missingId;
      }

      id = R.id.txv_selected_time;
      TextView txvSelectedTime = rootView.findViewById(id);
      if (txvSelectedTime == null) {
        break missingId;
      }

      id = R.id.txv_shift;
      TextView txvShift = rootView.findViewById(id);
      if (txvShift == null) {
        break missingId;
      }

      id = R.id.txv_shift_text;
      TextView txvShiftText = rootView.findViewById(id);
      if (txvShiftText == null) {
        break missingId;
      }

      id = R.id.txv_tip_amoun;
      TextView txvTipAmoun = rootView.findViewById(id);
      if (txvTipAmoun == null) {
        break missingId;
      }

      id = R.id.txv_tip_amount_text;
      TextView txvTipAmountText = rootView.findViewById(id);
      if (txvTipAmountText == null) {
        break missingId;
      }

      id = R.id.txv_total_distance;
      TextView txvTotalDistance = rootView.findViewById(id);
      if (txvTotalDistance == null) {
        break missingId;
      }

      id = R.id.txv_total_job_text;
      TextView txvTotalJobText = rootView.findViewById(id);
      if (txvTotalJobText == null) {
        break missingId;
      }

      id = R.id.txv_total_jobs;
      TextView txvTotalJobs = rootView.findViewById(id);
      if (txvTotalJobs == null) {
        break missingId;
      }

      id = R.id.txv_welcome;
      TextView txvWelcome = rootView.findViewById(id);
      if (txvWelcome == null) {
        break missingId;
      }

      id = R.id.txv_working_hour;
      TextView txvWorkingHour = rootView.findViewById(id);
      if (txvWorkingHour == null) {
        break missingId;
      }

      id = R.id.txv_working_hour_text;
      TextView txvWorkingHourText = rootView.findViewById(id);
      if (txvWorkingHourText == null) {
        break missingId;
      }

      id = R.id.txv_zone;
      TextView txvZone = rootView.findViewById(id);
      if (txvZone == null) {
        break missingId;
      }

      id = R.id.txv_zone_text;
      TextView txvZoneText = rootView.findViewById(id);
      if (txvZoneText == null) {
        break missingId;
      }

      id = R.id.view_top;
      // viewTop is typed as plain View, so a view of any class with this id passes. Only its
      // presence is checked.
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast of rootView to ScrollView happens only after every lookup has passed. A root of
      // any other type throws ClassCastException here rather than the missing-view exception. The
      // argument order must match the constructor's parameter order exactly.
      return new LayoutOfflineBinding((ScrollView) rootView, btnGoOnline, cardUserData, chart,
          guideLine, imgAccepted, imgDelivered, imgPickedUp, imgReachedCustomer, imgReachedOutlet,
          orderProgress, txvAccepted, txvAcceptedText, txvDelivered, txvDeliveredText,
          txvDistanceText, txvOff, txvOffText, txvOrderAcceptance, txvOrderAcceptancePercent,
          txvOrderCancellation, txvOrderCancellationPercent, txvPickedUp, txvPickedUpText,
          txvReachedCustomer, txvReachedCustomerText, txvReachedOutlet, txvReachedOutletText,
          txvSelectedTime, txvShift, txvShiftText, txvTipAmoun, txvTipAmountText, txvTotalDistance,
          txvTotalJobText, txvTotalJobs, txvWelcome, txvWorkingHour, txvWorkingHourText, txvZone,
          txvZoneText, viewTop);
    }
    // Reached only through a break above. id still holds the missing view's resource id, which is
    // turned into its full name, such as com.lorrovia.riderapp:id/chart, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
