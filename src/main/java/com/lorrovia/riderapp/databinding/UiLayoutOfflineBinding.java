/*
 * Binds the ui_layout_offline layout: a LinearLayout root holding a btn_go_online button and four
 * TextViews. inflate creates the view tree and hands its root to bind. bind resolves the five ids
 * in order and builds the binding only when all are present; the first absent id ends the search
 * with a NullPointerException that names it.
 */
package com.lorrovia.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.riderapp.R;
import com.google.android.material.button.MaterialButton;

public final class UiLayoutOfflineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnGoOnline;

    @NonNull
    public final TextView txvHr;

    @NonNull
    public final TextView txvJobs;

    @NonNull
    public final TextView txvKm;

    @NonNull
    public final TextView txvWelcome;

    /**
     * Reached only from bind, after every lookup returned a view.
     */
    private UiLayoutOfflineBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnGoOnline,
            @NonNull TextView txvHr, @NonNull TextView txvJobs, @NonNull TextView txvKm,
            @NonNull TextView txvWelcome) {
        this.rootView = rootView;
        this.btnGoOnline = btnGoOnline;
        this.txvHr = txvHr;
        this.txvJobs = txvJobs;
        this.txvKm = txvKm;
        this.txvWelcome = txvWelcome;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout params are not resolved against any container.
     */
    @NonNull
    public static UiLayoutOfflineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiLayoutOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the returned view is the LinearLayout itself rather than parent.
        View root = inflater.inflate(R.layout.ui_layout_offline, parent, false);
        // parent.addView runs before bind, so on a missing id the view is still added; parent must
        // not be null when the flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiLayoutOfflineBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The order is btn_go_online, txv_hr, txv_jobs, txv_km, txv_welcome. With txv_jobs and
        // txv_km both absent, the message names txv_jobs.
        missingId: {
            id = R.id.btn_go_online;
            MaterialButton btnGoOnline = rootView.findViewById(id);
            if (btnGoOnline == null) {
                break missingId;
            }

            id = R.id.txv_hr;
            TextView txvHr = rootView.findViewById(id);
            if (txvHr == null) {
                break missingId;
            }

            id = R.id.txv_jobs;
            TextView txvJobs = rootView.findViewById(id);
            if (txvJobs == null) {
                break missingId;
            }

            id = R.id.txv_km;
            TextView txvKm = rootView.findViewById(id);
            if (txvKm == null) {
                break missingId;
            }

            id = R.id.txv_welcome;
            TextView txvWelcome = rootView.findViewById(id);
            if (txvWelcome == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout makes this cast throw ClassCastException
            // after all five lookups pass.
            return new UiLayoutOfflineBinding((LinearLayout) rootView, btnGoOnline, txvHr, txvJobs, txvKm,
                    txvWelcome);
        }
        // When txv_hr is absent, the message ends with id/txv_hr.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
