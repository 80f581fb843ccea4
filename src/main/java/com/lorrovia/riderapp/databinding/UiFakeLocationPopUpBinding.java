/*
 * Binds the ui_fake_location_pop_up layout: a card root with an OK button and a title text. Either
 * inflate path creates the tree and calls bind. bind looks up the button and then the title and
 * throws on the first one missing. Once built, the instance always refers to the same three views.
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

public final class UiFakeLocationPopUpBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The single action button in this layout. This class attaches no click handling to it.
   */
  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView txvTitle;

  private UiFakeLocationPopUpBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnOk, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiFakeLocationPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form. The root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiFakeLocationPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater give the root matching layout params. Attaching is still
    // done only by the explicit addView below.
    View root = inflater.inflate(R.layout.ui_fake_location_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiFakeLocationPopUpBinding bind(@NonNull View rootView) {
    int id;
    // btn_ok is checked before txv_title. If both are missing, only btn_ok appears in the
    // exception because the block ends at the first failure.
    missingId: {
      id = R.id.btn_ok;
      MaterialButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.txv_title;
      TextView txvTitle = rootView.findViewById(id);
      if (txvTitle == null) {
        break missingId;
      }

      // The cast expects a MaterialCardView root. Another type gives ClassCastException rather
      // than the missing-view message.
      return new UiFakeLocationPopUpBinding((MaterialCardView) rootView, btnOk, txvTitle);
    }
    // id holds the failed lookup's ID, which is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
