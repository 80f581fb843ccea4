/*
 * Wraps the activity_cash_collected layout: a RelativeLayout root holding a card, a details area,
 * a list and three text views. It also holds the included loader and toolbar layouts, each exposed
 * as its own binding. Inflation builds the view tree and hands it to bind, which looks up every
 * required child by id in a fixed order. It then builds the binding from all of them, or throws
 * naming the first id it could not find. Fields are set once in the private constructor, which
 * only bind calls after its null checks.
 */
package com.lorrovia.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.riderapp.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityCashCollectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardCollection;

  @NonNull
  public final RelativeLayout layoutDetails;

  @NonNull
  public final UiLoaderBinding layoutProgress;

  @NonNull
  public final UiToolBarBinding layoutToolBar;

  @NonNull
  public final RecyclerView rcvCollection;

  @NonNull
  public final TextView txvDetails;

  @NonNull
  public final TextView txvFullDetails;

  @NonNull
  public final TextView txvTotalCollection;

  private ActivityCashCollectedBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardCollection, @NonNull RelativeLayout layoutDetails,
      @NonNull UiLoaderBinding layoutProgress, @NonNull UiToolBarBinding layoutToolBar,
      @NonNull RecyclerView rcvCollection, @NonNull TextView txvDetails,
      @NonNull TextView txvFullDetails, @NonNull TextView txvTotalCollection) {
    this.rootView = rootView;
    this.cardCollection = cardCollection;
    this.layoutDetails = layoutDetails;
    this.layoutProgress = layoutProgress;
    this.layoutToolBar = layoutToolBar;
    this.rcvCollection = rcvCollection;
    this.txvDetails = txvDetails;
    this.txvFullDetails = txvFullDetails;
    this.txvTotalCollection = txvTotalCollection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashCollectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashCollectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. The view is attached by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cash_collected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashCollectedBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the missing view's id. For
    // example, if rcv_collection is absent, id is R.id.rcv_collection and the code after the block
    // reports that entry.
    missingId: {
      id = R.id.card_collection;
      MaterialCardView cardCollection = rootView.findViewById(id);
      if (cardCollection == null) {
        break missingId;
      }

      id = R.id.layout_details;
      RelativeLayout layoutDetails = rootView.findViewById(id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      View layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding before the next lookup.
      UiLoaderBinding binding_layoutProgress = UiLoaderBinding.bind(layoutProgress);

      id = R.id.layout_tool_bar;
      View layoutToolBar = rootView.findViewById(id);
      if (layoutToolBar == null) {
        break missingId;
      }
      UiToolBarBinding binding_layoutToolBar = UiToolBarBinding.bind(layoutToolBar);

      id = R.id.rcv_collection;
      RecyclerView rcvCollection = rootView.findViewById(id);
      if (rcvCollection == null) {
        break missingId;
      }

      id = R.id.txv_details;
      TextView txvDetails = rootView.findViewById(id);
      if (txvDetails == null) {
        break missingId;
      }

      id = R.id.txv_full_details;
      TextView txvFullDetails = rootView.findViewById(id);
      if (txvFullDetails == null) {
        break missingId;
      }

      id = R.id.txv_total_collection;
      TextView txvTotalCollection = rootView.findViewById(id);
      if (txvTotalCollection == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast fails if the layout root is not
      // a RelativeLayout.
      return new ActivityCashCollectedBinding((RelativeLayout) rootView, cardCollection,
          layoutDetails, binding_layoutProgress, binding_layoutToolBar, rcvCollection, txvDetails,
          txvFullDetails, txvTotalCollection);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
