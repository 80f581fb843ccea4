/*
 * Holds typed references to the views of the ui_layout_drop layout, whose root is a
 * NestedScrollView. Callers get an instance from inflate, which builds the layout and hands its
 * root to bind, or from bind on a view tree that already exists. bind looks up each required id in
 * a fixed order and wraps the admin comment include in its own binding. It builds the object only
 * when every lookup succeeded, so all public fields are non-null for the binding's lifetime, and
 * the first absent id ends the search with a NullPointerException naming it.
 */
package com.lorrovia.riderapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.riderapp.R;
import com.google.android.material.button.MaterialButton;

/**
 * The constructor is private, so every instance comes from bind, and the only state is the final
 * references set once at construction.
 */
public final class UiLayoutDropBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
     * NestedScrollView so callers need no cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton btnCallCustomer;

    @NonNull
    public final MaterialButton btnDelivered;

    @NonNull
    public final MaterialButton btnDirection;

    @NonNull
    public final MaterialButton btnEscalate;

    @NonNull
    public final MaterialButton btnRefresh;

    /**
     * A nested binding, not a View: bind finds the view under layout_admin_comment and passes it
     * to UiAdminCommentsBinding.bind, so its inner views are reached through this object.
     */
    @NonNull
    public final UiAdminCommentsBinding layoutAdminComment;

    @NonNull
    public final LinearLayout layoutInstructionList;

    @NonNull
    public final ConstraintLayout layoutItemDetails;

    @NonNull
    public final LinearLayout layoutPayment;

    @NonNull
    public final RecyclerView rcvItemList;

    @NonNull
    public final TextView txvAmount;

    @NonNull
    public final TextView txvCustomerName;

    @NonNull
    public final TextView txvDeliveryTime;

    @NonNull
    public final TextView txvDeliveryTimer;

    @NonNull
    public final TextView txvDropAddress;

    @NonNull
    public final TextView txvDropAddressDesc;

    @NonNull
    public final TextView txvInstruction;

    @NonNull
    public final TextView txvItems;

    @NonNull
    public final TextView txvOrderNo;

    @NonNull
    public final TextView txvPaymentDesc;

    @NonNull
    public final TextView txvPaymentType;

    @NonNull
    public final TextView txvViewDetails;

    @NonNull
    public final TextView txvWelcome;

    @NonNull
    public final View viewTop;

    private UiLayoutDropBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton btnCallCustomer,
            @NonNull MaterialButton btnDelivered, @NonNull MaterialButton btnDirection,
            @NonNull MaterialButton btnEscalate, @NonNull MaterialButton btnRefresh,
            @NonNull UiAdminCommentsBinding layoutAdminComment, @NonNull LinearLayout layoutInstructionList,
            @NonNull ConstraintLayout layoutItemDetails, @NonNull LinearLayout layoutPayment,
            @NonNull RecyclerView rcvItemList, @NonNull TextView txvAmount, @NonNull TextView txvCustomerName,
            @NonNull TextView txvDeliveryTime, @NonNull TextView txvDeliveryTimer, @NonNull TextView txvDropAddress,
            @NonNull TextView txvDropAddressDesc, @NonNull TextView txvInstruction, @NonNull TextView txvItems,
            @NonNull TextView txvOrderNo, @NonNull TextView txvPaymentDesc, @NonNull TextView txvPaymentType,
            @NonNull TextView txvViewDetails, @NonNull TextView txvWelcome, @NonNull View viewTop) {
        this.rootView = rootView;
        this.btnCallCustomer = btnCallCustomer;
        this.btnDelivered = btnDelivered;
        this.btnDirection = btnDirection;
        this.btnEscalate = btnEscalate;
        this.btnRefresh = btnRefresh;
        this.layoutAdminComment = layoutAdminComment;
        this.layoutInstructionList = layoutInstructionList;
        this.layoutItemDetails = layoutItemDetails;
        this.layoutPayment = layoutPayment;
        this.rcvItemList = rcvItemList;
        this.txvAmount = txvAmount;
        this.txvCustomerName = txvCustomerName;
        this.txvDeliveryTime = txvDeliveryTime;
        this.txvDeliveryTimer = txvDeliveryTimer;
        this.txvDropAddress = txvDropAddress;
        this.txvDropAddressDesc = txvDropAddressDesc;
        this.txvInstruction = txvInstruction;
        this.txvItems = txvItems;
        this.txvOrderNo = txvOrderNo;
        this.txvPaymentDesc = txvPaymentDesc;
        this.txvPaymentType = txvPaymentType;
        this.txvViewDetails = txvViewDetails;
        this.txvWelcome = txvWelcome;
        this.viewTop = viewTop;
    }

    /**
     * Returns the same root object bind received, and the covariant return type exposes
     * NestedScrollView methods directly.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so LayoutInflater has no container from which to build layout
     * params for the root; use the three-argument form when a parent is known.
     */
    @NonNull
    public static UiLayoutDropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because parent.addView is called on it
     * when the flag is true.
     */
    @NonNull
    public static UiLayoutDropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater derive the root's layout params from the
        // parent while still returning the inflated root. Inflating with true would return the
        // parent instead, which is not this layout's root.
        View root = inflater.inflate(R.layout.ui_layout_drop, parent, false);
        // The view is attached before bind runs, so it is already in the parent even if bind then
        // throws for a missing id.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree holding these ids, not only one made by inflate. findViewById searches
     * rootView and its descendants, so an id is matched anywhere under the root.
     */
    @NonNull
    public static UiLayoutDropBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each id is assigned before its lookup, so when several views are absent the earliest in
        // this sequence is reported. With both btn_delivered and txv_amount missing, the message
        // names btn_delivered.
        missingId: {
            id = R.id.btn_call_customer;
            MaterialButton btnCallCustomer = rootView.findViewById(id);
            if (btnCallCustomer == null) {
                break missingId;
            }

            id = R.id.btn_delivered;
            MaterialButton btnDelivered = rootView.findViewById(id);
            if (btnDelivered == null) {
                break missingId;
            }

            id = R.id.btn_direction;
            MaterialButton btnDirection = rootView.findViewById(id);
            if (btnDirection == null) {
                break missingId;
            }

            id = R.id.btn_escalate;
            MaterialButton btnEscalate = rootView.findViewById(id);
            if (btnEscalate == null) {
                break missingId;
            }

            id = R.id.btn_refresh;
            MaterialButton btnRefresh = rootView.findViewById(id);
            if (btnRefresh == null) {
                break missingId;
            }

            // The include is checked here only as a plain View with that id, then handed to
            // UiAdminCommentsBinding.bind on the next line.
            id = R.id.layout_admin_comment;
            View layoutAdminComment = rootView.findViewById(id);
            if (layoutAdminComment == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so anything it throws surfaces
            // ahead of a view missing later in the list, such as txv_amount.
            UiAdminCommentsBinding binding_layoutAdminComment = UiAdminCommentsBinding.bind(layoutAdminComment);

            id = R.id.layout_instruction_list;
            LinearLayout layoutInstructionList = rootView.findViewById(id);
            if (layoutInstructionList == null) {
                break missingId;
            }

            id = R.id.layout_item_details;
            ConstraintLayout layoutItemDetails = rootView.findViewById(id);
            if (layoutItemDetails == null) {
                break missingId;
            }

            id = R.id.layout_payment;
            LinearLayout layoutPayment = rootView.findViewById(id);
            if (layoutPayment == null) {
                break missingId;
            }

            // The list view is only located here; nothing in this class gives it an adapter or
            // layout manager.
            id = R.id.rcv_item_list;
            RecyclerView rcvItemList = rootView.findViewById(id);
            if (rcvItemList == null) {
                break missingId;
            }

            id = R.id.txv_amount;
            TextView txvAmount = rootView.findViewById(id);
            if (txvAmount == null) {
                break missingId;
            }

            id = R.id.txv_customer_name;
            TextView txvCustomerName = rootView.findViewById(id);
            if (txvCustomerName == null) {
                break missingId;
            }

            id = R.id.txv_delivery_time;
            TextView txvDeliveryTime = rootView.findViewById(id);
            if (txvDeliveryTime == null) {
                break missingId;
            }

            id = R.id.txv_delivery_timer;
            TextView txvDeliveryTimer = rootView.findViewById(id);
            if (txvDeliveryTimer == null) {
                break missingId;
            }

            id = R.id.txv_drop_address;
            TextView txvDropAddress = rootView.findViewById(id);
            if (txvDropAddress == null) {
                break missingId;
            }

            id = R.id.txv_drop_address_desc;
            TextView txvDropAddressDesc = rootView.findViewById(id);
            if (txvDropAddressDesc == null) {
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

            id = R.id.txv_payment_desc;
            TextView txvPaymentDesc = rootView.findViewById(id);
            if (txvPaymentDesc == null) {
                break missingId;
            }

            id = R.id.txv_payment_type;
            TextView txvPaymentType = rootView.findViewById(id);
            if (txvPaymentType == null) {
                break missingId;
            }

            id = R.id.txv_view_details;
            TextView txvViewDetails = rootView.findViewById(id);
            if (txvViewDetails == null) {
                break missingId;
            }

            id = R.id.txv_welcome;
            TextView txvWelcome = rootView.findViewById(id);
            if (txvWelcome == null) {
                break missingId;
            }

            // Looked up as a plain View, so any view type carrying view_top is accepted.
            id = R.id.view_top;
            View viewTop = rootView.findViewById(id);
            if (viewTop == null) {
                break missingId;
            }

            // The cast is checked only at run time. If rootView is not itself a NestedScrollView,
            // a ClassCastException is thrown after all lookups pass, instead of the missing-view
            // message.
            return new UiLayoutDropBinding((NestedScrollView) rootView, btnCallCustomer, btnDelivered, btnDirection,
                    btnEscalate, btnRefresh, binding_layoutAdminComment, layoutInstructionList, layoutItemDetails,
                    layoutPayment, rcvItemList, txvAmount, txvCustomerName, txvDeliveryTime, txvDeliveryTimer,
                    txvDropAddress, txvDropAddressDesc, txvInstruction, txvItems, txvOrderNo, txvPaymentDesc,
                    txvPaymentType, txvViewDetails, txvWelcome, viewTop);
        }
        // id still holds the lookup that failed, so the message names just that view, e.g.
        // "com.lorrovia.riderapp:id/txv_amount" when the amount text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException whose message is the fixed prefix followed by the
        // package:type/entry name that getResourceName returns for id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
