/*
 * Holds typed references to the views of the profile layout. inflate creates the layout and hands
 * its root to bind, which looks up each view by ID and throws at once if any is absent, so a
 * screen can use every public field without null checks. The two included layouts, the loader and
 * the tool bar, get their own bindings during that lookup. The binding only points into the view
 * tree, whose top is getRoot.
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

/**
 * Binding for activity_profile: the rider's details, the photo and the edit-number link.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Private and typed RelativeLayout because bind casts the root to that type; getRoot hands it
   * out.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgProfile;

  /**
   * A binding for the included loader layout rather than a plain View, so its inner views are
   * reached through it.
   */
  @NonNull
  public final UiLoaderBinding layoutProgress;

  @NonNull
  public final UiToolBarBinding layoutToolBar;

  @NonNull
  public final TextView txvEdit;

  @NonNull
  public final TextView txvEmail;

  @NonNull
  public final TextView txvIdNumber;

  @NonNull
  public final TextView txvMobile;

  @NonNull
  public final TextView txvName;

  @NonNull
  public final TextView txvVehicleNumber;

  @NonNull
  public final TextView txvVehicleType;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgProfile,
      @NonNull UiLoaderBinding layoutProgress, @NonNull UiToolBarBinding layoutToolBar,
      @NonNull TextView txvEdit, @NonNull TextView txvEmail, @NonNull TextView txvIdNumber,
      @NonNull TextView txvMobile, @NonNull TextView txvName, @NonNull TextView txvVehicleNumber,
      @NonNull TextView txvVehicleType) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.layoutProgress = layoutProgress;
    this.layoutToolBar = layoutToolBar;
    this.txvEdit = txvEdit;
    this.txvEmail = txvEmail;
    this.txvIdNumber = txvIdNumber;
    this.txvMobile = txvMobile;
    this.txvName = txvName;
    this.txvVehicleNumber = txvVehicleNumber;
    this.txvVehicleType = txvVehicleType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is created detached and the caller places it,
    // for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself, because an attaching inflate
    // would return the parent, while bind needs the layout's own root; the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Holds the ID of the last lookup, so the error below names exactly the view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw; the only normal exit is the
    // return at its end.
    missingId: {
      id = R.id.img_profile;
      ImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      View layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }
      // The included layout's bind checks its own views and may throw for one missing inside the
      // include.
      UiLoaderBinding binding_layoutProgress = UiLoaderBinding.bind(layoutProgress);

      id = R.id.layout_tool_bar;
      View layoutToolBar = rootView.findViewById(id);
      if (layoutToolBar == null) {
        break missingId;
      }
      UiToolBarBinding binding_layoutToolBar = UiToolBarBinding.bind(layoutToolBar);

      id = R.id.txv_edit;
      TextView txvEdit = rootView.findViewById(id);
      if (txvEdit == null) {
        break missingId;
      }

      id = R.id.txv_email;
      TextView txvEmail = rootView.findViewById(id);
      if (txvEmail == null) {
        break missingId;
      }

      id = R.id.txv_id_number;
      TextView txvIdNumber = rootView.findViewById(id);
      if (txvIdNumber == null) {
        break missingId;
      }

      id = R.id.txv_mobile;
      TextView txvMobile = rootView.findViewById(id);
      if (txvMobile == null) {
        break missingId;
      }

      id = R.id.txv_name;
      TextView txvName = rootView.findViewById(id);
      if (txvName == null) {
        break missingId;
      }

      id = R.id.txv_vehicle_number;
      TextView txvVehicleNumber = rootView.findViewById(id);
      if (txvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.txv_vehicle_type;
      TextView txvVehicleType = rootView.findViewById(id);
      if (txvVehicleType == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a RelativeLayout.
      return new ActivityProfileBinding((RelativeLayout) rootView, imgProfile,
          binding_layoutProgress, binding_layoutToolBar, txvEdit, txvEmail, txvIdNumber, txvMobile,
          txvName, txvVehicleNumber, txvVehicleType);
    }
    // Turns the int ID into its full resource name, in package:type/entry form such as
    // com.lorrovia.riderapp:id/txv_email, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
