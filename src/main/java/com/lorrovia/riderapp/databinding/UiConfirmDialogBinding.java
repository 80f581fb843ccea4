/*
 * Gives typed access to the views of the ui_confirm_dialog layout: a card root, a no button, a yes
 * button and a title text. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each required child and throws as soon as one is missing. Otherwise it returns an
 * instance whose final fields keep pointing at those same views.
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

public final class UiConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final TextView txvTitle;

  private UiConfirmDialogBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnNo,
      @NonNull MaterialButton btnYes, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent layout params to apply, and the root stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that suit it.
    // Attaching is always done separately in the next step, so the root is added to parent at most
    // once.
    View root = inflater.inflate(R.layout.ui_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps out of this block to the error code below. id is set before each
    // lookup, so it names the view that failed. If btn_no and txv_title were both absent, the
    // message would name btn_no, because it is checked first.
    missingId: {
      id = R.id.btn_no;
      MaterialButton btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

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

      // This cast relies on the layout's root being a MaterialCardView. A root of another type
      // would fail here with ClassCastException.
      return new UiConfirmDialogBinding((MaterialCardView) rootView, btnNo, btnYes, txvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
