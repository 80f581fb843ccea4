/*
 * Binds the ui_history_date layout, a ConstraintLayout root holding one date text view. inflate
 * builds the tree and bind finds the text view, throwing with its resource name if it is missing.
 */
package com.lorrovia.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.riderapp.R;

public final class UiHistoryDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The one bound child. Its text is left for the caller to fill in.
   */
  @NonNull
  public final TextView txvDate;

  private UiHistoryDateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txvDate) {
    this.rootView = rootView;
    this.txvDate = txvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiHistoryDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiHistoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. The parent only informs its layout params, and
    // addView attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_history_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiHistoryDateBinding bind(@NonNull View rootView) {
    int id;
    // With txv_date as the only lookup, any break reports that ID.
    missingId: {
      id = R.id.txv_date;
      TextView txvDate = rootView.findViewById(id);
      if (txvDate == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException if the layout's root
      // has another type.
      return new UiHistoryDateBinding((ConstraintLayout) rootView, txvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
