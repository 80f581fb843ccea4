/*
 * Maps R.layout.activity_notification to three typed fields. inflate loads the layout, and bind
 * finds the progress include, the toolbar include and the RecyclerView, wrapping both includes in
 * their binding classes. The root is a RelativeLayout, so bind casts to that type and getRoot
 * returns it. If a view is missing, bind throws a NullPointerException naming the first absent id.
 */
package com.lorrovia.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.riderapp.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UiLoaderBinding layoutProgress;

  @NonNull
  public final UiToolBarBinding layoutToolBar;

  @NonNull
  public final RecyclerView rcvNotification;

  private ActivityNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull UiLoaderBinding layoutProgress, @NonNull UiToolBarBinding layoutToolBar,
      @NonNull RecyclerView rcvNotification) {
    this.rootView = rootView;
    this.layoutProgress = layoutProgress;
    this.layoutToolBar = layoutToolBar;
    this.rcvNotification = rcvNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it; with false, parent
   * only shapes the root's layout params.
   */
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_progress;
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

      id = R.id.rcv_notification;
      RecyclerView rcvNotification = rootView.findViewById(id);
      if (rcvNotification == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // lookups succeeded.
      return new ActivityNotificationBinding((RelativeLayout) rootView, binding_layoutProgress,
          binding_layoutToolBar, rcvNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
