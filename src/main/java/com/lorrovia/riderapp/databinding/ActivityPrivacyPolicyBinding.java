/*
 * Exposes the views of R.layout.activity_privacy_policy as typed fields. inflate loads the layout,
 * and bind finds six required views with no nested bindings: two MaterialButton, two containers
 * and two TextView. A missing view makes bind throw a NullPointerException naming the first absent
 * id.
 */
package com.lorrovia.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.riderapp.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * Here layoutBottom is a ConstraintLayout while the login binding's layoutBottom is a
   * RelativeLayout; each field takes the class of the view in its own layout.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final TextView txvPolicy;

  @NonNull
  public final TextView txvTitle;

  private ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull MaterialButton btnCancel,
      @NonNull ConstraintLayout layoutBottom, @NonNull LinearLayout layoutButtons,
      @NonNull TextView txvPolicy, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.layoutBottom = layoutBottom;
    this.layoutButtons = layoutButtons;
    this.txvPolicy = txvPolicy;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls addView on parent, so parent must then be non-null; with false,
   * parent only provides layout params.
   */
  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_accept;
      MaterialButton btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = rootView.findViewById(id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.txv_policy;
      TextView txvPolicy = rootView.findViewById(id);
      if (txvPolicy == null) {
        break missingId;
      }

      // The resource id here is R.id.txvTitle, while the home binding's field of the same name
      // uses R.id.txv_title.
      id = R.id.txvTitle;
      TextView txvTitle = rootView.findViewById(id);
      if (txvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all six lookups; a root of another class throws
      // ClassCastException here.
      return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, btnAccept, btnCancel,
          layoutBottom, layoutButtons, txvPolicy, txvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers never receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
