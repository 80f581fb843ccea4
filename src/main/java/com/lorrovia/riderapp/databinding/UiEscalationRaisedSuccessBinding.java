/*
 * Wraps the ui_escalation_raised_success layout, a card root holding one close image. inflate
 * creates the views and bind finds the image by ID or throws a NullPointerException naming it. Its
 * fields match those of the thank-you binding, but each is tied to its own layout.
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

public final class UiEscalationRaisedSuccessBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Bound from the img_close ID in this layout. The thank-you binding uses the same ID name but
   * searches a different tree.
   */
  @NonNull
  public final ImageView imgClose;

  private UiEscalationRaisedSuccessBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiEscalationRaisedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiEscalationRaisedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The root is attached by the addView
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_escalation_raised_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiEscalationRaisedSuccessBinding bind(@NonNull View rootView) {
    int id;
    // img_close is the single required view, so it is the only ID a break can report.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // Requires the layout's root to be a MaterialCardView, or a ClassCastException is thrown.
      return new UiEscalationRaisedSuccessBinding((MaterialCardView) rootView, imgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
