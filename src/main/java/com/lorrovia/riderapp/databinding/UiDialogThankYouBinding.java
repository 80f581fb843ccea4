/*
 * Binds the ui_dialog_thank_you layout, whose card root holds one close image. inflate builds the
 * tree and bind fetches the image by ID, throwing if it is absent. The result keeps both the root
 * and the image for the caller.
 */
package com.lorrovia.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.riderapp.R;
import com.google.android.material.card.MaterialCardView;

public final class UiDialogThankYouBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgClose;

  private UiDialogThankYouBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form of inflate. The returned root has no parent-based layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params for it. Attaching happens just
    // below, when attachToParent asks for it.
    View root = inflater.inflate(R.layout.ui_dialog_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogThankYouBinding bind(@NonNull View rootView) {
    int id;
    // With only img_close to check, a break always reports that ID.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView, or a ClassCastException is
      // thrown.
      return new UiDialogThankYouBinding((MaterialCardView) rootView, imgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
