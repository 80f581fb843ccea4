/*
 * Wraps the activity_history layout: a RelativeLayout root with filter and search rows, a history
 * list and the included loader and toolbar layouts. The two included layouts are each exposed as
 * their own binding. Inflation hands the tree to bind, which looks up the five children by id in a
 * fixed order. If any child is absent, bind throws and names the first missing id.
 */
package com.lorrovia.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.riderapp.R;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final UiLoaderBinding layoutProgress;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final UiToolBarBinding layoutToolBar;

  @NonNull
  public final RecyclerView rcvHistory;

  private ActivityHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutFilter, @NonNull UiLoaderBinding layoutProgress,
      @NonNull LinearLayout layoutSearch, @NonNull UiToolBarBinding layoutToolBar,
      @NonNull RecyclerView rcvHistory) {
    this.rootView = rootView;
    this.layoutFilter = layoutFilter;
    this.layoutProgress = layoutProgress;
    this.layoutSearch = layoutSearch;
    this.layoutToolBar = layoutToolBar;
    this.rcvHistory = rcvHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only. Attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup. For example, a layout lacking rcv_history passes the
    // first four checks and breaks with id equal to R.id.rcv_history.
    missingId: {
      id = R.id.layout_filter;
      LinearLayout layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      View layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }
      // The included loader root is wrapped before the search row is looked up.
      UiLoaderBinding binding_layoutProgress = UiLoaderBinding.bind(layoutProgress);

      id = R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_tool_bar;
      View layoutToolBar = rootView.findViewById(id);
      if (layoutToolBar == null) {
        break missingId;
      }
      UiToolBarBinding binding_layoutToolBar = UiToolBarBinding.bind(layoutToolBar);

      id = R.id.rcv_history;
      RecyclerView rcvHistory = rootView.findViewById(id);
      if (rcvHistory == null) {
        break missingId;
      }

      // Fails with a ClassCastException, rather than the missing-view error, if the root is not a
      // RelativeLayout.
      return new ActivityHistoryBinding((RelativeLayout) rootView, layoutFilter,
          binding_layoutProgress, layoutSearch, binding_layoutToolBar, rcvHistory);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
