/*
 * Holds typed references to the views of the ui_layout_pickup layout, rooted at a
 * NestedScrollView. inflate creates the view tree and passes its root to bind. bind resolves six
 * buttons, the admin comment include and ten TextViews in a fixed order, and builds the binding
 * only if all are found. The include becomes a nested UiAdminCommentsBinding, and the first absent
 * id aborts the search with a NullPointerException.
 */
package com.lorrovia.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.riderapp.R;
import com.google.android.material.button.MaterialButton;

/**
 * The constructor is private, so every instance comes from bind and all fields are set once and
 * never change.
 */
public final class UiLayoutPickupBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton btnCallRestaurant;

    @NonNull
    public final MaterialButton btnEscalate;

    @NonNull
    public final MaterialButton btnLocation;

    @NonNull
    public final MaterialButton btnPickup;

    @NonNull
    public final MaterialButton btnQr;

    @NonNull
    public final MaterialButton btnRefresh;

    /**
     * A nested binding, not a View: built by passing the view found under layout_admin_comment to
     * UiAdminCommentsBinding.bind.
     */
    @NonNull
    public final UiAdminCommentsBinding layoutAdminComment;

    @NonNull
    public final TextView txvCustomerName;

    @NonNull
    public final TextView txvInstruction;

    @NonNull
    public final TextView txvItems;

    @NonNull
    public final TextView txvOrderNo;

    @NonNull
    public final TextView txvPickupAddress;

    @NonNull
    public final TextView txvPickupAddressDesc;

    @NonNull
    public final TextView txvPickupInstruction;

    @NonNull
    public final TextView txvPickupTime;

    @NonNull
    public final TextView txvPickupTimer;

    @NonNull
    public final TextView txvWelcome;

    private UiLayoutPickupBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton btnCallRestaurant,
            @NonNull MaterialButton btnEscalate, @NonNull MaterialButton btnLocation,
            @NonNull MaterialButton btnPickup, @NonNull MaterialButton btnQr, @NonNull MaterialButton btnRefresh,
            @NonNull UiAdminCommentsBinding layoutAdminComment, @NonNull TextView txvCustomerName,
            @NonNull TextView txvInstruction, @NonNull TextView txvItems, @NonNull TextView txvOrderNo,
            @NonNull TextView txvPickupAddress, @NonNull TextView txvPickupAddressDesc,
            @NonNull TextView txvPickupInstruction, @NonNull TextView txvPickupTime,
            @NonNull TextView txvPickupTimer, @NonNull TextView txvWelcome) {
        this.rootView = rootView;
        this.btnCallRestaurant = btnCallRestaurant;
        this.btnEscalate = btnEscalate;
        this.btnLocation = btnLocation;
        this.btnPickup = btnPickup;
        this.btnQr = btnQr;
        this.btnRefresh = btnRefresh;
        this.layoutAdminComment = layoutAdminComment;
        this.txvCustomerName = txvCustomerName;
        this.txvInstruction = txvInstruction;
        this.txvItems = txvItems;
        this.txvOrderNo = txvOrderNo;
        this.txvPickupAddress = txvPickupAddress;
        this.txvPickupAddressDesc = txvPickupAddressDesc;
        this.txvPickupInstruction = txvPickupInstruction;
        this.txvPickupTime = txvPickupTime;
        this.txvPickupTimer = txvPickupTimer;
        this.txvWelcome = txvWelcome;
    }

    /**
     * Returns the root given to bind, typed as NestedScrollView.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * A null parent means the inflater cannot build layout params for the root from a container.
     */
    @NonNull
    public static UiLayoutPickupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiLayoutPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false keeps parent-derived layout params while returning the
        // inflated NestedScrollView itself, which bind needs as its root.
        View root = inflater.inflate(R.layout.ui_layout_pickup, parent, false);
        // parent must be non-null when attachToParent is true. Attaching before bind leaves the
        // view in parent even if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiLayoutPickupBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each id is set before its lookup, so the earliest missing view in this order is
        // reported. With btn_location and txv_items both absent, only btn_location is named.
        missingId: {
            id = R.id.btn_call_restaurant;
            MaterialButton btnCallRestaurant = rootView.findViewById(id);
            if (btnCallRestaurant == null) {
                break missingId;
            }

            id = R.id.btn_escalate;
            MaterialButton btnEscalate = rootView.findViewById(id);
            if (btnEscalate == null) {
                break missingId;
            }

            id = R.id.btn_location;
            MaterialButton btnLocation = rootView.findViewById(id);
            if (btnLocation == null) {
                break missingId;
            }

            id = R.id.btn_pickup;
            MaterialButton btnPickup = rootView.findViewById(id);
            if (btnPickup == null) {
                break missingId;
            }

            id = R.id.btn_qr;
            MaterialButton btnQr = rootView.findViewById(id);
            if (btnQr == null) {
                break missingId;
            }

            // btn_refresh is also looked up by other bindings, but each searches only under its
            // own rootView, so the same id resolves to the button in this layout's tree.
            id = R.id.btn_refresh;
            MaterialButton btnRefresh = rootView.findViewById(id);
            if (btnRefresh == null) {
                break missingId;
            }

            // Checked here only as a View carrying the id; its contents are handled by the nested
            // bind below.
            id = R.id.layout_admin_comment;
            View layoutAdminComment = rootView.findViewById(id);
            if (layoutAdminComment == null) {
                break missingId;
            }
            // Runs before the TextView lookups, so anything it throws surfaces ahead of a later
            // missing id such as txv_order_no.
            UiAdminCommentsBinding binding_layoutAdminComment = UiAdminCommentsBinding.bind(layoutAdminComment);

            id = R.id.txv_customer_name;
            TextView txvCustomerName = rootView.findViewById(id);
            if (txvCustomerName == null) {
                break missingId;
            }

            id = R.id.txv_instruction;
            TextView txvInstruction = rootView.findViewById(id);
            if (txvInstruction == null) {
                break missingId;
            }

            id = R.id.txv_items;
            TextView txvItems = rootView.findViewById(id);
            if (txvItems == null) {
                break missingId;
            }

            id = R.id.txv_order_no;
            TextView txvOrderNo = rootView.findViewById(id);
            if (txvOrderNo == null) {
                break missingId;
            }

            id = R.id.txv_pickup_address;
            TextView txvPickupAddress = rootView.findViewById(id);
            if (txvPickupAddress == null) {
                break missingId;
            }

            id = R.id.txv_pickup_address_desc;
            TextView txvPickupAddressDesc = rootView.findViewById(id);
            if (txvPickupAddressDesc == null) {
                break missingId;
            }

            // txv_pickup_instruction and txv_instruction are two distinct required ids; a layout
            // with only one of them fails here or earlier.
            id = R.id.txv_pickup_instruction;
            TextView txvPickupInstruction = rootView.findViewById(id);
            if (txvPickupInstruction == null) {
                break missingId;
            }

            id = R.id.txv_pickup_time;
            TextView txvPickupTime = rootView.findViewById(id);
            if (txvPickupTime == null) {
                break missingId;
            }

            id = R.id.txv_pickup_timer;
            TextView txvPickupTimer = rootView.findViewById(id);
            if (txvPickupTimer == null) {
                break missingId;
            }

            id = R.id.txv_welcome;
            TextView txvWelcome = rootView.findViewById(id);
            if (txvWelcome == null) {
                break missingId;
            }

            // If rootView is not itself a NestedScrollView, this cast throws ClassCastException
            // after all lookups succeed.
            return new UiLayoutPickupBinding((NestedScrollView) rootView, btnCallRestaurant, btnEscalate, btnLocation,
                    btnPickup, btnQr, btnRefresh, binding_layoutAdminComment, txvCustomerName, txvInstruction,
                    txvItems, txvOrderNo, txvPickupAddress, txvPickupAddressDesc, txvPickupInstruction, txvPickupTime,
                    txvPickupTimer, txvWelcome);
        }
        // id still holds the failed lookup, e.g. "com.lorrovia.riderapp:id/btn_qr" when the QR
        // button is absent. Only the first missing view is ever reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException whose message is the fixed prefix plus the
        // package:type/entry name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
