/*
 * Holds direct references to the seven child views of the iot_item_group_control_engergy layout,
 * under a ConstraintLayout root. inflate creates the layout and hands its root to bind. bind
 * searches for each child by id in a fixed order. It constructs the binding only when all seven
 * exist, and otherwise throws a NullPointerException naming the first view it could not find.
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

public final class IotItemGroupControlEngergyBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivElectricity;

    @NonNull
    public final ImageView ivWater;

    @NonNull
    public final View splitView;

    @NonNull
    public final TextView tvElectricityCount;

    @NonNull
    public final TextView tvElectricityUnit;

    @NonNull
    public final TextView tvWaterCount;

    @NonNull
    public final TextView tvWaterUnit;

    /**
     * Reached only from bind after all seven lookups have succeeded, so none of the public fields
     * is ever null.
     */
    private IotItemGroupControlEngergyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivElectricity, 
            @NonNull ImageView ivWater, @NonNull View splitView, @NonNull TextView tvElectricityCount, 
            @NonNull TextView tvElectricityUnit, @NonNull TextView tvWaterCount, @NonNull TextView tvWaterUnit) {
        this.rootView = rootView;
        this.ivElectricity = ivElectricity;
        this.ivWater = ivWater;
        this.splitView = splitView;
        this.tvElectricityCount = tvElectricityCount;
        this.tvElectricityUnit = tvElectricityUnit;
        this.tvWaterCount = tvWaterCount;
        this.tvWaterUnit = tvWaterUnit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IotItemGroupControlEngergyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IotItemGroupControlEngergyBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout parameters while the view stays detached. It is added
        // afterwards only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.iot_item_group_control_engergy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IotItemGroupControlEngergyBinding bind(@NonNull View rootView) {
        // Lookups run in field order and stop at the first miss. If the layout has everything
        // except tv_water_count, the first five lookups succeed, id is left at tv_water_count, and
        // the exception names that view.
        int id = R.id.iv_electricity;
        ImageView ivElectricity = ViewBindings.findChildViewById(rootView, id);
        if (ivElectricity != null) {
            id = R.id.iv_water;
            ImageView ivWater = ViewBindings.findChildViewById(rootView, id);
            if (ivWater != null) {
                id = R.id.split_view;
                View splitView = ViewBindings.findChildViewById(rootView, id);
                if (splitView != null) {
                    id = R.id.tv_electricity_count;
                    TextView tvElectricityCount = ViewBindings.findChildViewById(rootView, id);
                    if (tvElectricityCount != null) {
                        id = R.id.tv_electricity_unit;
                        TextView tvElectricityUnit = ViewBindings.findChildViewById(rootView, id);
                        if (tvElectricityUnit != null) {
                            id = R.id.tv_water_count;
                            TextView tvWaterCount = ViewBindings.findChildViewById(rootView, id);
                            if (tvWaterCount != null) {
                                id = R.id.tv_water_unit;
                                TextView tvWaterUnit = ViewBindings.findChildViewById(rootView, id);
                                if (tvWaterUnit != null) {
                                    // The cast to ConstraintLayout throws a ClassCastException if
                                    // the root view is of another type.
                                    return new IotItemGroupControlEngergyBinding((ConstraintLayout) rootView, ivElectricity, 
                                            ivWater, splitView, tvElectricityCount, tvElectricityUnit, tvWaterCount, 
                                            tvWaterUnit);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message. Any of
        // the seven failed checks falls through to this line.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
