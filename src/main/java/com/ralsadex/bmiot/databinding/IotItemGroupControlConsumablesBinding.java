/*
 * Holds direct references to the four child views of the iot_item_group_control_consumables
 * layout, whose root is a ConstraintLayout. inflate creates the layout and passes its root to
 * bind. bind looks up each required child by id and builds the binding only if all four are found;
 * otherwise it throws.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmiot.R;

public final class IotItemGroupControlConsumablesBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivRightArrow;

    @NonNull
    public final View redDot;

    @NonNull
    public final TextView tvConsumablesCount;

    @NonNull
    public final TextView tvConsumablesState;

    private IotItemGroupControlConsumablesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRightArrow,
            @NonNull View redDot, @NonNull TextView tvConsumablesCount, @NonNull TextView tvConsumablesState) {
        this.rootView = rootView;
        this.ivRightArrow = ivRightArrow;
        this.redDot = redDot;
        this.tvConsumablesCount = tvConsumablesCount;
        this.tvConsumablesState = tvConsumablesState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IotItemGroupControlConsumablesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IotItemGroupControlConsumablesBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout parameters. The view
        // is then added by hand, so parent must be non-null whenever attachToParent is true, or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.iot_item_group_control_consumables, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IotItemGroupControlConsumablesBinding bind(@NonNull View rootView) {
        // id always holds the last id searched, so a failed lookup is what the exception reports.
        // For example, if red_dot is absent, the search stops after iv_right_arrow succeeds, and
        // the message names red_dot's resource name.
        int id = R.id.iv_right_arrow;
        ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
        if (ivRightArrow != null) {
            id = R.id.red_dot;
            View redDot = ViewBindings.findChildViewById(rootView, id);
            if (redDot != null) {
                id = R.id.tv_consumables_count;
                TextView tvConsumablesCount = ViewBindings.findChildViewById(rootView, id);
                if (tvConsumablesCount != null) {
                    id = R.id.tv_consumables_state;
                    TextView tvConsumablesState = ViewBindings.findChildViewById(rootView, id);
                    if (tvConsumablesState != null) {
                        // rootView is cast to ConstraintLayout, so binding a view whose root is
                        // some other type throws a ClassCastException.
                        return new IotItemGroupControlConsumablesBinding((ConstraintLayout) rootView, ivRightArrow, 
                                redDot, tvConsumablesCount, tvConsumablesState);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
