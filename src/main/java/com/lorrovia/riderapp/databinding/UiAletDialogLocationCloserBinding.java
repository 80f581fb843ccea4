/*
 * Binds the ui_alet_dialog_location_closer layout, whose root is a MaterialCardView holding a
 * confirm button and a title text. The flow matches the other bindings: inflate without attaching,
 * add to the parent if asked, then look up each view by id in bind. bind checks btn_yes before
 * txv_title, so when both are absent the exception names btn_yes.
 */
package com.lorrovia.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.riderapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * A view binding for the {@code ui_alet_dialog_location_closer.xml} layout,
 * whose root is a Material card.
 */
public final class UiAletDialogLocationCloserBinding implements ViewBinding {
  /**
   * Root view of the bound layout.
   */
  private final MaterialCardView rootView;
  /**
   * Confirmation button of the dialog.
   */
  @NonNull
  public final MaterialButton btnYes;
  /**
   * Title text of the dialog.
   */
  @NonNull
  public final TextView txvTitle;

  /**
   * Private, so instances come only from bind, after both views were found.
   */
  private UiAletDialogLocationCloserBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnYes, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiAletDialogLocationCloserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiAletDialogLocationCloserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params suited to that
    // parent. It also keeps the returned view as the card itself, which the cast in bind needs.
    View root = inflater.inflate(R.layout.ui_alet_dialog_location_closer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiAletDialogLocationCloserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_yes;
      MaterialButton btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.txv_title;
      TextView txvTitle = rootView.findViewById(id);
      if (txvTitle == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after both lookups succeed. Any other root type
      // throws ClassCastException.
      return new UiAletDialogLocationCloserBinding((MaterialCardView) rootView, btnYes, txvTitle);
    }
    // The local String can share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
