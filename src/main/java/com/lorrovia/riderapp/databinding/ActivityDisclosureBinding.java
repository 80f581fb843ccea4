/*
 * Wraps the activity_disclosure layout: a ConstraintLayout root with cancel and continue buttons,
 * the LinearLayout holding them, an image and three text views. Inflation passes the new tree to
 * bind, which looks up all seven children by id in a fixed order. The binding is built only if
 * each child is found; otherwise bind throws naming the first id that was missing. There are no
 * included layouts, so every field is a plain view with no nested binding.
 */
package com.lorrovia.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.riderapp.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityDisclosureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ImageView imgDisclosure;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final TextView txvDescription;

  @NonNull
  public final TextView txvDescriptionSecond;

  @NonNull
  public final TextView txvTitle;

  private ActivityDisclosureBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnContinue,
      @NonNull ImageView imgDisclosure, @NonNull LinearLayout layoutButtons,
      @NonNull TextView txvDescription, @NonNull TextView txvDescriptionSecond,
      @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.imgDisclosure = imgDisclosure;
    this.layoutButtons = layoutButtons;
    this.txvDescription = txvDescription;
    this.txvDescriptionSecond = txvDescriptionSecond;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params at inflation. The add below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_disclosure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisclosureBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order. For example, if both buttons exist but img_disclosure does not,
    // the third check breaks with id set to R.id.img_disclosure, and layout_buttons and the text
    // views are never looked up.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.img_disclosure;
      ImageView imgDisclosure = rootView.findViewById(id);
      if (imgDisclosure == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = rootView.findViewById(id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.txv_description;
      TextView txvDescription = rootView.findViewById(id);
      if (txvDescription == null) {
        break missingId;
      }

      id = R.id.txv_description_second;
      TextView txvDescriptionSecond = rootView.findViewById(id);
      if (txvDescriptionSecond == null) {
        break missingId;
      }

      // This view is looked up as R.id.txvTitle, so the layout must use that exact id name.
      id = R.id.txvTitle;
      TextView txvTitle = rootView.findViewById(id);
      if (txvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityDisclosureBinding((ConstraintLayout) rootView, btnCancel, btnContinue,
          imgDisclosure, layoutButtons, txvDescription, txvDescriptionSecond, txvTitle);
    }
    // getResourceName maps the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
