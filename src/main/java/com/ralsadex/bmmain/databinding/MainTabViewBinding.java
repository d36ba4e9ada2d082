/*
 * Binds the main_tab_view merge layout, whose views (a tab container, two Lottie animation views,
 * a red point view and a name label) become children of a parent the caller supplies. inflate adds
 * the layout to that parent and then binds against the parent itself. getRoot therefore returns
 * the container rather than a view defined in this layout. bind requires all five ids and throws
 * on the first absent one.
 */
package com.ralsadex.bmmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsadex.bmmain.R;

public final class MainTabViewBinding implements ViewBinding {

    /**
     * Typed as plain View because the root is whichever parent received the merged children.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout llTab;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final View redPoint;

    @NonNull
    public final LottieAnimationView tagLottieView;

    @NonNull
    public final TextView tvName;

    private MainTabViewBinding(@NonNull View rootView, @NonNull LinearLayout llTab,
            @NonNull LottieAnimationView lottieView, @NonNull View redPoint,
            @NonNull LottieAnimationView tagLottieView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.llTab = llTab;
        this.lottieView = lottieView;
        this.redPoint = redPoint;
        this.tagLottieView = tagLottieView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MainTabViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A merge layout cannot be inflated without a parent, so null is rejected early with a
        // message naming the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Merge layout: children are added straight to the parent.
        inflater.inflate(R.layout.main_tab_view, parent);
        // Lookups then run over all of the parent's descendants, not only the views just merged
        // in.
        return bind(parent);
    }

    @NonNull
    public static MainTabViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order ll_tab, lottie_view, red_point, tag_lottie_view, tv_name, which
        // decides the id reported when several are absent.
        missingId: {
            id = R.id.ll_tab;
            LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
            if (llTab == null) {
                break missingId;
            }

            id = R.id.lottie_view;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.red_point;
            View redPoint = ViewBindings.findChildViewById(rootView, id);
            if (redPoint == null) {
                break missingId;
            }

            id = R.id.tag_lottie_view;
            LottieAnimationView tagLottieView = ViewBindings.findChildViewById(rootView, id);
            if (tagLottieView == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // No cast is needed, since the root is kept as a View.
            return new MainTabViewBinding(rootView, llTab, lottieView, redPoint, tagLottieView,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
