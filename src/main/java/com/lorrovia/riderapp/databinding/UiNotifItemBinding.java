/*
 * Binds the ui_notif_item layout, an image plus title, description and date-time text views under
 * a ConstraintLayout root. Either inflate overload inflates the layout and hands the root to bind.
 * Bind resolves the four children in a fixed order and only then builds the holder, so callers can
 * read the public fields without null checks.
 */
package com.lorrovia.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.riderapp.R;

public final class UiNotifItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNotif;

  @NonNull
  public final TextView txvDateTime;

  @NonNull
  public final TextView txvDescription;

  @NonNull
  public final TextView txvTitle;

  private UiNotifItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgNotif,
      @NonNull TextView txvDateTime, @NonNull TextView txvDescription, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.imgNotif = imgNotif;
    this.txvDateTime = txvDateTime;
    this.txvDescription = txvDescription;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiNotifItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiNotifItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only supplies layout params; addView then attaches
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_notif_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiNotifItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before testing, so a break leaves id naming the first view
    // that is missing. For example, if img_notif and txv_date_time are found but txv_description
    // is absent, the message names txv_description and txv_title is never looked up.
    missingId: {
      id = R.id.img_notif;
      ImageView imgNotif = rootView.findViewById(id);
      if (imgNotif == null) {
        break missingId;
      }

      id = R.id.txv_date_time;
      TextView txvDateTime = rootView.findViewById(id);
      if (txvDateTime == null) {
        break missingId;
      }

      id = R.id.txv_description;
      TextView txvDescription = rootView.findViewById(id);
      if (txvDescription == null) {
        break missingId;
      }

      id = R.id.txv_title;
      TextView txvTitle = rootView.findViewById(id);
      if (txvTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes that is the layout root's type; any other root throws
      // ClassCastException even when all four children were found.
      return new UiNotifItemBinding((ConstraintLayout) rootView, imgNotif, txvDateTime,
          txvDescription, txvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
