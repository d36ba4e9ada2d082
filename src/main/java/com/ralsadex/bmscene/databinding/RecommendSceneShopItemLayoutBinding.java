/*
 * View binding for recommend_scene_shop_item_layout, with three child views and a root
 * ConstraintLayout. bind looks each child up by id and fails on the first one missing. The inflate
 * overloads inflate the layout, optionally add it to a parent, and then call bind. There are no
 * data-binding variables or rebinding here.
 */
package com.ralsadex.bmscene.databinding;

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

import com.ralsadex.bmscene.R;

public final class RecommendSceneShopItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivShopIcon;
    @NonNull
    public final TextView textShopName;
    @NonNull
    public final TextView textShopPrice;

    private RecommendSceneShopItemLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivShopIcon, @NonNull TextView textShopName,
            @NonNull TextView textShopPrice) {
        this.rootView = rootView;
        this.ivShopIcon = ivShopIcon;
        this.textShopName = textShopName;
        this.textShopPrice = textShopPrice;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendSceneShopItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the XML root's layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendSceneShopItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and then added by hand. Inflating with
        // attachment would return the parent, not the item root that bind needs. parent must be
        // non-null when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.recommend_scene_shop_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendSceneShopItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves behind the id of the first missing
        // view for the error message.
        missingId: {
            id = R.id.iv_shop_icon;
            ImageView ivShopIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivShopIcon == null) {
                break missingId;
            }

            id = R.id.text_shop_name;
            TextView textShopName = ViewBindings.findChildViewById(rootView, id);
            if (textShopName == null) {
                break missingId;
            }

            id = R.id.text_shop_price;
            TextView textShopPrice = ViewBindings.findChildViewById(rootView, id);
            if (textShopPrice == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new RecommendSceneShopItemLayoutBinding((ConstraintLayout) rootView, ivShopIcon,
                    textShopName, textShopPrice);
        }
        // Turns the numeric id into its resource name, so the exception names the view that is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
