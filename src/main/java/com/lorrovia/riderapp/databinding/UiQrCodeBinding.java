/*
 * Binds the ui_qr_code layout, whose root is a MaterialCardView holding a close button, a QR
 * image, a title and an inner ConstraintLayout. The inflate overloads inflate the layout and pass
 * its root to bind. Bind resolves the four children in order and builds the holder only when all
 * of them are found. getRoot returns the card itself, so adding the root places the whole card.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class UiQrCodeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final ConstraintLayout layoutQr;

  @NonNull
  public final TextView txvTitle;

  private UiQrCodeBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnClose,
      @NonNull ImageView imgQr, @NonNull ConstraintLayout layoutQr, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgQr = imgQr;
    this.layoutQr = layoutQr;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only shapes layout params; addView attaches when asked
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiQrCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_close, img_qr, layout_qr, txv_title. The first null one breaks
    // out with id still set to it, so the thrown message names that view and later views are not
    // searched.
    missingId: {
      id = R.id.btn_close;
      MaterialButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = rootView.findViewById(id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.layout_qr;
      ConstraintLayout layoutQr = rootView.findViewById(id);
      if (layoutQr == null) {
        break missingId;
      }

      id = R.id.txv_title;
      TextView txvTitle = rootView.findViewById(id);
      if (txvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a MaterialCardView; otherwise ClassCastException
      // is thrown after all lookups succeed.
      return new UiQrCodeBinding((MaterialCardView) rootView, btnClose, imgQr, layoutQr, txvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
