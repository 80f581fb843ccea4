/*
 * Binds the ui_layout_no_job layout, a LinearLayout root with one required view, btn_refresh.
 * inflate builds the layout and passes it to bind, which either returns a binding whose btnRefresh
 * is non-null or throws naming the missing id.
 */
package com.lorrovia.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.riderapp.R;
import com.google.android.material.button.MaterialButton;

public final class UiLayoutNoJobBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnRefresh;

    /**
     * Called only from bind once btn_refresh was found.
     */
    private UiLayoutNoJobBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnRefresh) {
        this.rootView = rootView;
        this.btnRefresh = btnRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiLayoutNoJobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiLayoutNoJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attached by the inflater, so the LinearLayout itself is returned and bound. It is
        // added to parent only when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.ui_layout_no_job, parent, false);
        // The attach happens before bind, so a layout without btn_refresh is still left inside
        // parent when bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiLayoutNoJobBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // With a single lookup, an early exit can only leave id as btn_refresh.
        missingId: {
            id = R.id.btn_refresh;
            MaterialButton btnRefresh = rootView.findViewById(id);
            if (btnRefresh == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new UiLayoutNoJobBinding((LinearLayout) rootView, btnRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
