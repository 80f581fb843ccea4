/*
 * Binds R.layout.activity_login to typed fields. inflate loads the layout and passes its root to
 * bind. bind finds seven required views, wraps the progress include in UiLoaderBinding, and builds
 * the instance only when all seven are present. If one is absent, bind throws a
 * NullPointerException carrying the resource name of the first missing id.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  /**
   * The edit text and its TextInputLayout wrapper, textInputNumber, are separate fields, each
   * found by its own id.
   */
  @NonNull
  public final TextInputEditText etNumber;

  @NonNull
  public final RelativeLayout layoutBottom;

  /**
   * Stored as a binding: bind hands the view under R.id.layout_progress to UiLoaderBinding.bind
   * and keeps the result.
   */
  @NonNull
  public final UiLoaderBinding layoutProgress;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextInputLayout textInputNumber;

  @NonNull
  public final TextView txvLogin;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnLogin,
      @NonNull TextInputEditText etNumber, @NonNull RelativeLayout layoutBottom,
      @NonNull UiLoaderBinding layoutProgress, @NonNull RelativeLayout layoutTop,
      @NonNull TextInputLayout textInputNumber, @NonNull TextView txvLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etNumber = etNumber;
    this.layoutBottom = layoutBottom;
    this.layoutProgress = layoutProgress;
    this.layoutTop = layoutTop;
    this.textInputNumber = textInputNumber;
    this.txvLogin = txvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent only supplies layout params for the root; with true, parent
   * must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable, assigned before each lookup, is what the code after this block reads to
    // build the message.
    missingId: {
      id = R.id.btn_login;
      MaterialButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_number;
      TextInputEditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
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

      // This id is spelled txvLogin, not in snake case, and the lookup needs a resource with
      // exactly that name.
      id = R.id.txvLogin;
      TextView txvLogin = rootView.findViewById(id);
      if (txvLogin == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after every child is found; a root of another class
      // throws ClassCastException here.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, etNumber, layoutBottom,
          binding_layoutProgress, layoutTop, textInputNumber, txvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract, because bind never hands back a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
