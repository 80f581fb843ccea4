/*
 * Holds the views of the ui_dialog_update_number layout: a card root, cancel and update buttons,
 * and a text input made of a TextInputLayout wrapping a TextInputEditText. inflate creates the
 * tree and calls bind. bind finds the four children by ID and throws on the first missing one. The
 * wrapper and the edit text are exposed as separate fields.
 */
package com.lorrovia.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.riderapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class UiDialogUpdateNumberBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnUpdate;

  /**
   * The editable field, found directly by its own ID, not reached through textInputNumber.
   */
  @NonNull
  public final TextInputEditText etNumber;

  /**
   * The TextInputLayout around the edit text. It is a separate field from etNumber, so
   * wrapper-level properties are set here and text is read from etNumber.
   */
  @NonNull
  public final TextInputLayout textInputNumber;

  private UiDialogUpdateNumberBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnUpdate,
      @NonNull TextInputEditText etNumber, @NonNull TextInputLayout textInputNumber) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.etNumber = etNumber;
    this.textInputNumber = textInputNumber;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogUpdateNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without layout params taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogUpdateNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. The root joins parent only through the addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_dialog_update_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogUpdateNumberBinding bind(@NonNull View rootView) {
    int id;
    // Checks run as btn_cancel, btn_update, et_number, text_input_number. The first one that
    // returns null ends the block with id still set to it. For example, if et_number is missing,
    // text_input_number is never looked up.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_update;
      MaterialButton btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.et_number;
      TextInputEditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.text_input_number;
      TextInputLayout textInputNumber = rootView.findViewById(id);
      if (textInputNumber == null) {
        break missingId;
      }

      // All four views were found. The cast assumes the layout's root is a MaterialCardView and
      // throws ClassCastException otherwise.
      return new UiDialogUpdateNumberBinding((MaterialCardView) rootView, btnCancel, btnUpdate,
          etNumber, textInputNumber);
    }
    // Converts the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
