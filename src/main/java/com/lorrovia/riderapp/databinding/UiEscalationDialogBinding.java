/*
 * Typed access to the ui_escalation_dialog layout: a card root, cancel and confirm buttons, a
 * RecyclerView for the item list, and a title. inflate builds the tree and hands it to bind. bind
 * checks each child by ID in order and throws naming the first one it cannot find. Otherwise it
 * returns the views in final fields, leaving the list's adapter to the caller.
 */
package com.lorrovia.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.riderapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class UiEscalationDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * Uses the same rcv_item_list ID name as the order-items dialog. Lookup is confined to this
   * root, so there is no clash.
   */
  @NonNull
  public final RecyclerView rcvItemList;

  @NonNull
  public final TextView txvTitle;

  private UiEscalationDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
      @NonNull RecyclerView rcvItemList, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.rcvItemList = rcvItemList;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiEscalationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless variant. The root has no container-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiEscalationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given. The parent only shapes its layout
    // params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.ui_escalation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiEscalationDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btn_cancel, btn_confirm, rcv_item_list, txv_title. For example, with the list and
    // title both absent, the break happens at rcv_item_list, so that is the ID reported.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rcv_item_list;
      RecyclerView rcvItemList = rootView.findViewById(id);
      if (rcvItemList == null) {
        break missingId;
      }

      id = R.id.txv_title;
      TextView txvTitle = rootView.findViewById(id);
      if (txvTitle == null) {
        break missingId;
      }

      // The cast assumes a MaterialCardView root and throws ClassCastException for any other root
      // type.
      return new UiEscalationDialogBinding((MaterialCardView) rootView, btnCancel, btnConfirm,
          rcvItemList, txvTitle);
    }
    // Turns the ID left in id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
