/*
 * Binds the ui_escalation_item layout: a ConstraintLayout root holding one radio button. inflate
 * produces the tree and bind finds the radio button by ID, throwing if it is absent. Unlike the
 * dialog bindings, getRoot returns the ConstraintLayout type.
 */
package com.lorrovia.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.riderapp.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class UiEscalationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child bound. Its label and checked state are left for the caller to set.
   */
  @NonNull
  public final MaterialRadioButton rbIssue;

  private UiEscalationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRadioButton rbIssue) {
    this.rootView = rootView;
    this.rbIssue = rbIssue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiEscalationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no parent layout params are applied to the root and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiEscalationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater never attaches. Adding to parent is done
    // separately, only when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_escalation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiEscalationItemBinding bind(@NonNull View rootView) {
    int id;
    // One required ID, so a failed lookup always reports rb_issue.
    missingId: {
      id = R.id.rb_issue;
      MaterialRadioButton rbIssue = rootView.findViewById(id);
      if (rbIssue == null) {
        break missingId;
      }

      // Casts to ConstraintLayout. A root of any other type causes a ClassCastException.
      return new UiEscalationItemBinding((ConstraintLayout) rootView, rbIssue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
