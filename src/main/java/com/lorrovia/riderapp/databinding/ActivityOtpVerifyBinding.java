/*
 * Provides typed fields for R.layout.activity_otp_verify. inflate loads the layout, and bind finds
 * eight required views and wraps the progress include in UiLoaderBinding. The private constructor
 * then stores them once. If any lookup returns null, bind throws a NullPointerException with the
 * first missing id's resource name instead of returning.
 */
package com.lorrovia.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.riderapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityOtpVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final TextInputEditText etOtp;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final UiLoaderBinding layoutProgress;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Found under R.id.text_input_number, the same id name the login binding uses. findViewById
   * searches only within the given root, so each binding gets its own layout's view.
   */
  @NonNull
  public final TextInputLayout textInputNumber;

  @NonNull
  public final TextView txvCodeSent;

  @NonNull
  public final TextView txvVerify;

  private ActivityOtpVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnVerify, @NonNull TextInputEditText etOtp,
      @NonNull RelativeLayout layoutBottom, @NonNull UiLoaderBinding layoutProgress,
      @NonNull RelativeLayout layoutTop, @NonNull TextInputLayout textInputNumber,
      @NonNull TextView txvCodeSent, @NonNull TextView txvVerify) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.etOtp = etOtp;
    this.layoutBottom = layoutBottom;
    this.layoutProgress = layoutProgress;
    this.layoutTop = layoutTop;
    this.textInputNumber = textInputNumber;
    this.txvCodeSent = txvCodeSent;
    this.txvVerify = txvVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null for addView; with false, parent only
   * supplies layout params to the inflated root.
   */
  @NonNull
  public static ActivityOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_otp_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_verify;
      MaterialButton btnVerify = rootView.findViewById(id);
      if (btnVerify == null) {
        break missingId;
      }

      // Assigning to TextInputEditText casts the generic findViewById result; a view of another
      // class under et_otp throws ClassCastException rather than breaking out.
      id = R.id.et_otp;
      TextInputEditText etOtp = rootView.findViewById(id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      View layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }
      UiLoaderBinding binding_layoutProgress = UiLoaderBinding.bind(layoutProgress);

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.text_input_number;
      TextInputLayout textInputNumber = rootView.findViewById(id);
      if (textInputNumber == null) {
        break missingId;
      }

      id = R.id.txv_code_sent;
      TextView txvCodeSent = rootView.findViewById(id);
      if (txvCodeSent == null) {
        break missingId;
      }

      id = R.id.txv_verify;
      TextView txvVerify = rootView.findViewById(id);
      if (txvVerify == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight children are found.
      return new ActivityOtpVerifyBinding((ConstraintLayout) rootView, btnVerify, etOtp,
          layoutBottom, binding_layoutProgress, layoutTop, textInputNumber, txvCodeSent, txvVerify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of id, the last value assigned before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
