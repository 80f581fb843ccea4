/*
 * Gives typed access to the views of R.layout.activity_home. inflate loads the layout and hands
 * its root to bind, and bind can also be called directly on a tree inflated elsewhere. bind looks
 * up each required view by id and passes each included sub-layout to its own binding class's bind.
 * It then stores everything through the private constructor in final fields. The first id that is
 * not found stops construction with an exception naming it, so an instance exists only when every
 * lookup succeeded.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrovia.riderapp.R;

/**
 * Holds final references, fixed at construction, to the root and to fourteen views or nested
 * bindings. They are public so callers read them directly instead of searching the tree again.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; its type is ConstraintLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animNoConnection;

  @NonNull
  public final LottieAnimationView animNotif;

  @NonNull
  public final ImageView imgNotif;

  @NonNull
  public final ImageView imgNotifPending;

  @NonNull
  public final ImageView imgProfile;

  /**
   * Typed as a binding rather than a view: bind passes the view found under R.id.layout_drop to
   * UiLayoutDropBinding.bind and keeps the result.
   */
  @NonNull
  public final UiLayoutDropBinding layoutDrop;

  @NonNull
  public final ConstraintLayout layoutNewJob;

  @NonNull
  public final UiLayoutNoJobBinding layoutNoJob;

  @NonNull
  public final ConstraintLayout layoutNotif;

  @NonNull
  public final LayoutOfflineBinding layoutOffline;

  @NonNull
  public final UiLayoutPickupBinding layoutPickup;

  @NonNull
  public final UiLoaderBinding layoutProgress;

  @NonNull
  public final RecyclerView rcvJobList;

  @NonNull
  public final TextView txvTitle;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null; it just
   * stores its arguments.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animNoConnection, @NonNull LottieAnimationView animNotif,
      @NonNull ImageView imgNotif, @NonNull ImageView imgNotifPending, @NonNull ImageView imgProfile,
      @NonNull UiLayoutDropBinding layoutDrop, @NonNull ConstraintLayout layoutNewJob,
      @NonNull UiLayoutNoJobBinding layoutNoJob, @NonNull ConstraintLayout layoutNotif,
      @NonNull LayoutOfflineBinding layoutOffline, @NonNull UiLayoutPickupBinding layoutPickup,
      @NonNull UiLoaderBinding layoutProgress, @NonNull RecyclerView rcvJobList,
      @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.animNoConnection = animNoConnection;
    this.animNotif = animNotif;
    this.imgNotif = imgNotif;
    this.imgNotifPending = imgNotifPending;
    this.imgProfile = imgProfile;
    this.layoutDrop = layoutDrop;
    this.layoutNewJob = layoutNewJob;
    this.layoutNoJob = layoutNoJob;
    this.layoutNotif = layoutNotif;
    this.layoutOffline = layoutOffline;
    this.layoutPickup = layoutPickup;
    this.layoutProgress = layoutProgress;
    this.rcvJobList = rcvJobList;
    this.txvTitle = txvTitle;
  }

  /**
   * Returns the exact view bind received, already cast, so code that only knows the ViewBinding
   * interface can still reach the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is attached nowhere;
   * the caller must place it itself.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attach set to false lets parent build the root's layout
   * params without adding it. Attaching then happens here with addView, so attachToParent true
   * needs a non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws while the root is already a
    // child of parent.
    return bind(root);
  }

  /**
   * Looks up views in a fixed order with findViewById, which checks rootView itself and then its
   * subtree. The first null leaves the labelled block for the exception. For example, if both
   * anim_notif and img_profile are missing, only anim_notif is named, because its check comes
   * first.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside this block and assigned before every lookup, so after a break it
    // still holds the id that failed.
    missingId: {
      id = R.id.animNoConnection;
      // findViewById is generic, so assigning its result to LottieAnimationView casts it; a view
      // of another class under this id throws ClassCastException instead of taking the break.
      LottieAnimationView animNoConnection = rootView.findViewById(id);
      if (animNoConnection == null) {
        break missingId;
      }

      id = R.id.anim_notif;
      LottieAnimationView animNotif = rootView.findViewById(id);
      if (animNotif == null) {
        break missingId;
      }

      id = R.id.img_notif;
      ImageView imgNotif = rootView.findViewById(id);
      if (imgNotif == null) {
        break missingId;
      }

      id = R.id.img_notif_pending;
      ImageView imgNotifPending = rootView.findViewById(id);
      if (imgNotifPending == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layout_drop;
      // Included layouts are fetched as plain View, and the null check comes before the nested
      // bind so an absent include is reported under its own id here.
      View layoutDrop = rootView.findViewById(id);
      if (layoutDrop == null) {
        break missingId;
      }
      UiLayoutDropBinding binding_layoutDrop = UiLayoutDropBinding.bind(layoutDrop);

      id = R.id.layout_new_job;
      ConstraintLayout layoutNewJob = rootView.findViewById(id);
      if (layoutNewJob == null) {
        break missingId;
      }

      id = R.id.layout_no_job;
      View layoutNoJob = rootView.findViewById(id);
      if (layoutNoJob == null) {
        break missingId;
      }
      UiLayoutNoJobBinding binding_layoutNoJob = UiLayoutNoJobBinding.bind(layoutNoJob);

      id = R.id.layout_notif;
      ConstraintLayout layoutNotif = rootView.findViewById(id);
      if (layoutNotif == null) {
        break missingId;
      }

      id = R.id.layout_offline;
      View layoutOffline = rootView.findViewById(id);
      if (layoutOffline == null) {
        break missingId;
      }
      LayoutOfflineBinding binding_layoutOffline = LayoutOfflineBinding.bind(layoutOffline);

      id = R.id.layout_pickup;
      View layoutPickup = rootView.findViewById(id);
      if (layoutPickup == null) {
        break missingId;
      }
      UiLayoutPickupBinding binding_layoutPickup = UiLayoutPickupBinding.bind(layoutPickup);

      id = R.id.layout_progress;
      View layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }
      UiLoaderBinding binding_layoutProgress = UiLoaderBinding.bind(layoutProgress);

      id = R.id.rcv_job_list;
      RecyclerView rcvJobList = rootView.findViewById(id);
      if (rcvJobList == null) {
        break missingId;
      }

      id = R.id.txv_title;
      TextView txvTitle = rootView.findViewById(id);
      if (txvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at the end, so a root of another class throws
      // ClassCastException even when every child was found.
      return new ActivityHomeBinding((ConstraintLayout) rootView, animNoConnection, animNotif,
          imgNotif, imgNotifPending, imgProfile, binding_layoutDrop, layoutNewJob,
          binding_layoutNoJob, layoutNotif, binding_layoutOffline, binding_layoutPickup,
          binding_layoutProgress, rcvJobList, txvTitle);
    }
    // Only reached through a break. Turns the numeric id into its resource name, such as
    // com.lorrovia.riderapp:id/layout_drop, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return true for every normal exit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
