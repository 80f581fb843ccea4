/*
 * Binds the seven views of the ui_layout_home_menu layout, whose root is a RelativeLayout, into
 * final fields. inflate builds the layout and passes its root to bind. bind finds each view by id
 * in order, stops at the first one that is absent, and constructs the object only when all seven
 * are present, so every field of an existing instance is non-null.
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

public final class UiLayoutHomeMenuBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgTopArrow;

    @NonNull
    public final TextView txvCash;

    @NonNull
    public final TextView txvHistory;

    @NonNull
    public final TextView txvLoginLogout;

    @NonNull
    public final TextView txvLogout;

    @NonNull
    public final TextView txvOffline;

    @NonNull
    public final TextView txvProfile;

    /**
     * Reached only from bind after all seven lookups succeeded; nothing else can create an
     * instance.
     */
    private UiLayoutHomeMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTopArrow,
            @NonNull TextView txvCash, @NonNull TextView txvHistory, @NonNull TextView txvLoginLogout,
            @NonNull TextView txvLogout, @NonNull TextView txvOffline, @NonNull TextView txvProfile) {
        this.rootView = rootView;
        this.imgTopArrow = imgTopArrow;
        this.txvCash = txvCash;
        this.txvHistory = txvHistory;
        this.txvLoginLogout = txvLoginLogout;
        this.txvLogout = txvLogout;
        this.txvOffline = txvOffline;
        this.txvProfile = txvProfile;
    }

    /**
     * Returns the RelativeLayout that bind received, typed so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout params cannot be resolved against a container.
     */
    @NonNull
    public static UiLayoutHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiLayoutHomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached and added by hand below, so the returned view, and the one given to
        // bind, is the menu's RelativeLayout rather than parent.
        View root = inflater.inflate(R.layout.ui_layout_home_menu, parent, false);
        // parent must be non-null here; passing null with true fails at addView, before any
        // binding exists.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiLayoutHomeMenuBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run from img_top_arrow to txv_profile. If both txv_history and txv_profile are
        // absent, only txv_history appears in the message.
        missingId: {
            id = R.id.img_top_arrow;
            ImageView imgTopArrow = rootView.findViewById(id);
            if (imgTopArrow == null) {
                break missingId;
            }

            id = R.id.txv_cash;
            TextView txvCash = rootView.findViewById(id);
            if (txvCash == null) {
                break missingId;
            }

            id = R.id.txv_history;
            TextView txvHistory = rootView.findViewById(id);
            if (txvHistory == null) {
                break missingId;
            }

            // txv_login_logout and txv_logout are separate required ids, so a layout holding only
            // one of them makes bind throw.
            id = R.id.txv_login_logout;
            TextView txvLoginLogout = rootView.findViewById(id);
            if (txvLoginLogout == null) {
                break missingId;
            }

            id = R.id.txv_logout;
            TextView txvLogout = rootView.findViewById(id);
            if (txvLogout == null) {
                break missingId;
            }

            id = R.id.txv_offline;
            TextView txvOffline = rootView.findViewById(id);
            if (txvOffline == null) {
                break missingId;
            }

            id = R.id.txv_profile;
            TextView txvProfile = rootView.findViewById(id);
            if (txvProfile == null) {
                break missingId;
            }

            // If the root is not a RelativeLayout, the cast throws ClassCastException after all
            // seven lookups have passed.
            return new UiLayoutHomeMenuBinding((RelativeLayout) rootView, imgTopArrow, txvCash, txvHistory,
                    txvLoginLogout, txvLogout, txvOffline, txvProfile);
        }
        // For an absent txv_cash, id still holds that lookup and the message ends with
        // id/txv_cash.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
