/*
 * Binds the ui_dialog_verify_number layout: a card root, an update button, a text field for a
 * verification code inside a TextInputLayout, and a text view for a code-sent message. inflate
 * builds the tree and passes it to bind. bind finds each child in order, throws naming the first
 * one missing, and otherwise stores all four in final fields. The IDs btn_update and
 * text_input_code are the same names used in the update-number binding, but each binding searches
 * only its own root.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class UiDialogVerifyNumberBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Found under the btn_update ID, the same ID name the update-number dialog uses. Lookups are
   * scoped to this root, so the two bindings never pick up each other's button.
   */
  @NonNull
  public final MaterialButton btnUpdate;

  /**
   * The code entry field, found by its own ID rather than through textInputCode.
   */
  @NonNull
  public final TextInputEditText etVerificationCode;

  @NonNull
  public final TextInputLayout textInputCode;

  @NonNull
  public final TextView txvCodeSent;

  private UiDialogVerifyNumberBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnUpdate, @NonNull TextInputEditText etVerificationCode,
      @NonNull TextInputLayout textInputCode, @NonNull TextView txvCodeSent) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.etVerificationCode = etVerificationCode;
    this.textInputCode = textInputCode;
    this.txvCodeSent = txvCodeSent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogVerifyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogVerifyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only. Actual attachment is done just below and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ui_dialog_verify_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogVerifyNumberBinding bind(@NonNull View rootView) {
    int id;
    // Order is btn_update, et_verification_code, text_input_code, txv_code_sent. If txv_code_sent
    // is the only absent view, the first three lookups pass and the break leaves id set to
    // txv_code_sent.
    missingId: {
      id = R.id.btn_update;
      MaterialButton btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      TextInputEditText etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.text_input_code;
      TextInputLayout textInputCode = rootView.findViewById(id);
      if (textInputCode == null) {
        break missingId;
      }

      id = R.id.txv_code_sent;
      TextView txvCodeSent = rootView.findViewById(id);
      if (txvCodeSent == null) {
        break missingId;
      }

      // The cast to MaterialCardView throws ClassCastException if the layout's root has another
      // type.
      return new UiDialogVerifyNumberBinding((MaterialCardView) rootView, btnUpdate,
          etVerificationCode, textInputCode, txvCodeSent);
    }
    // The resource name of the failed ID becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
