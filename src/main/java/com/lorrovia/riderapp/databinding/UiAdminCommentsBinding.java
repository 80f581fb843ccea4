/*
 * Binds the ui_admin_comments layout: a LinearLayout root holding one RecyclerView for the
 * comments. The inflate overloads inflate the layout, optionally add it to a parent, and pass the
 * root to bind. bind finds the RecyclerView by id and throws a NullPointerException carrying the
 * id's resource name when it is absent.
 */
package com.lorrovia.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.riderapp.R;

/**
 * A view binding for the {@code ui_admin_comments.xml} layout,
 * exposing the comments RecyclerView.
 */
public final class UiAdminCommentsBinding implements ViewBinding {
  /**
   * Root view of the bound layout.
   */
  private final LinearLayout rootView;
  /**
   * RecyclerView for the admin comments.
   */
  @NonNull
  public final RecyclerView rcvComments;

  private UiAdminCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvComments) {
    this.rootView = rootView;
    this.rcvComments = rcvComments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiAdminCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiAdminCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's root, not the parent.
    // Calling this with attachToParent set to true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.ui_admin_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiAdminCommentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcv_comments;
      RecyclerView rcvComments = rootView.findViewById(id);
      if (rcvComments == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new UiAdminCommentsBinding((LinearLayout) rootView, rcvComments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
