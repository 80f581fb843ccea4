/*
 * Binds the ui_tool_bar layout, a RelativeLayout root with a back image and a title text view. The
 * inflate overloads inflate the layout and pass its root to bind. Bind finds img_back, then
 * txv_title, and returns the holder, or throws naming the first one that is missing.
 */
package com.lorrovia.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.riderapp.R;

public final class UiToolBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txvTitle;

  private UiToolBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params; addView performs the
    // attach when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ui_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If img_back is missing, id still holds its value at the break, so the message names
      // img_back and txv_title is not searched.
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txv_title;
      TextView txvTitle = rootView.findViewById(id);
      if (txvTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout makes getRoot return that type. A layout whose root is some
      // other view would fail here with ClassCastException even though both children were found.
      return new UiToolBarBinding((RelativeLayout) rootView, imgBack, txvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
