/*
 * Binds the ui_item_admin_comment layout, a ConstraintLayout with three text views, to typed
 * fields. It follows the same path as the history item: inflate, then bind, with bind throwing a
 * NullPointerException for the first child it cannot find.
 */
package com.lorrovia.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.riderapp.R;

public final class UiItemAdminCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txvComment;

  @NonNull
  public final TextView txvDateTime;

  @NonNull
  public final TextView txvTittle;

  private UiItemAdminCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txvComment, @NonNull TextView txvDateTime, @NonNull TextView txvTittle) {
    this.rootView = rootView;
    this.txvComment = txvComment;
    this.txvDateTime = txvDateTime;
    this.txvTittle = txvTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static UiItemAdminCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiItemAdminCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ui_item_admin_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiItemAdminCommentBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The name txv_date_time is also used in the history item layout. findViewById searches only
    // rootView and its descendants, so each binding gets the view from its own layout.
    missingId: {
      id = R.id.txv_comment;
      TextView txvComment = rootView.findViewById(id);
      if (txvComment == null) {
        break missingId;
      }

      id = R.id.txv_date_time;
      TextView txvDateTime = rootView.findViewById(id);
      if (txvDateTime == null) {
        break missingId;
      }

      id = R.id.txv_tittle;
      TextView txvTittle = rootView.findViewById(id);
      if (txvTittle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all three lookups succeed; a root of another
      // type throws ClassCastException here.
      return new UiItemAdminCommentBinding((ConstraintLayout) rootView, txvComment, txvDateTime,
          txvTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
