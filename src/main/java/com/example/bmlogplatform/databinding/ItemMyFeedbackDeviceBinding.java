/*
 * Binds the item_my_feedback_device layout, a LinearLayout root with a product image and a product
 * name text, to typed fields. Inflation always goes through bind. bind casts the given view to
 * LinearLayout, checks the two children in a fixed order, and either builds the binding or throws
 * naming the first id it could not find.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bmlogplatform.R;

/**
 * 布局：item_my_feedback_device.xml
 */
public final class ItemMyFeedbackDeviceBinding implements ViewBinding {
    /**
     * The same LinearLayout object is stored here and in itemRoot, so getRoot and itemRoot both
     * give the root view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 控件：LinearLayout（即根布局）
     */
    @NonNull
    public final LinearLayout itemRoot;

    /**
     * 控件：ImageView
     */
    @NonNull
    public final ImageView ivProduct;

    /**
     * 控件：TextView
     */
    @NonNull
    public final TextView tvProductName;

    @NonNull
    public static ItemMyFeedbackDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyFeedbackDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent only provides layout parameters, then adds the view by
        // hand when asked. A true attachToParent needs a non-null parent.
        View view = inflater.inflate(R.layout.item_my_feedback_device, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ItemMyFeedbackDeviceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemRoot,
            @NonNull ImageView ivProduct, @NonNull TextView tvProductName) {
        this.rootView = rootView;
        this.itemRoot = itemRoot;
        this.ivProduct = ivProduct;
        this.tvProductName = tvProductName;
    }

    @NonNull
    public static ItemMyFeedbackDeviceBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // The root itself is the item container, so it is taken straight from view rather than
            // looked up. A view that is not a LinearLayout fails here with a ClassCastException
            // before any id is checked.
            LinearLayout itemRoot = (LinearLayout) view;
            // iv_product is checked before tv_product_name, so if both are absent the message
            // names iv_product.
            id = R.id.iv_product;
            ImageView ivProduct = ViewBindings.findChildViewById(view, id);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = ViewBindings.findChildViewById(view, id);
            if (tvProductName == null) {
                break missingId;
            }

            return new ItemMyFeedbackDeviceBinding((LinearLayout) view, itemRoot, ivProduct,
                    tvProductName);
        }
        // id holds whichever lookup broke out of the block, and that is the one named in the
        // exception text.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
