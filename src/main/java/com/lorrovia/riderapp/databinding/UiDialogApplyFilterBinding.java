/*
 * Binds the ui_dialog_apply_filter layout: a card root holding apply and clear buttons and a radio
 * group with three radio buttons. Inflating hands the tree to bind. bind checks six IDs in a fixed
 * order and stops at the first one it cannot find. When all are present, it returns one object
 * that holds every view, so callers read the radio group and its buttons without calling
 * findViewById themselves.
 */
package com.lorrovia.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.riderapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class UiDialogApplyFilterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnClear;

  /**
   * rbOne, rbTwo and rbThree are separate fields. The order they are checked in is set inside
   * bind, not by the order of these field declarations.
   */
  @NonNull
  public final MaterialRadioButton rbOne;

  @NonNull
  public final MaterialRadioButton rbThree;

  @NonNull
  public final MaterialRadioButton rbTwo;

  /**
   * The group and its buttons are found independently by ID from the root. bind only checks that
   * each one exists somewhere in the tree, not that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rgFilter;

  private UiDialogApplyFilterBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnApply, @NonNull MaterialButton btnClear,
      @NonNull MaterialRadioButton rbOne, @NonNull MaterialRadioButton rbThree,
      @NonNull MaterialRadioButton rbTwo, @NonNull RadioGroup rgFilter) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.rbOne = rbOne;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
    this.rgFilter = rgFilter;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogApplyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent. The root is returned detached and with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogApplyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never attaches the root itself. When
    // attachToParent is true, the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.ui_dialog_apply_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogApplyFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as btn_apply, btn_clear, rb_one, rb_three, rb_two, rg_filter, with rb_three
    // before rb_two. If rb_two and rg_filter were both missing, id would hold rb_two when the
    // block breaks, and only that ID would be reported.
    missingId: {
      id = R.id.btn_apply;
      MaterialButton btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      MaterialButton btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.rb_one;
      MaterialRadioButton rbOne = rootView.findViewById(id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rb_three;
      MaterialRadioButton rbThree = rootView.findViewById(id);
      if (rbThree == null) {
        break missingId;
      }

      id = R.id.rb_two;
      MaterialRadioButton rbTwo = rootView.findViewById(id);
      if (rbTwo == null) {
        break missingId;
      }

      id = R.id.rg_filter;
      RadioGroup rgFilter = rootView.findViewById(id);
      if (rgFilter == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast to MaterialCardView throws
      // ClassCastException if the layout's root has any other type.
      return new UiDialogApplyFilterBinding((MaterialCardView) rootView, btnApply, btnClear, rbOne,
          rbThree, rbTwo, rgFilter);
    }
    // id still holds the ID whose lookup failed. Its full resource name goes into the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
