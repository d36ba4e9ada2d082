/*
 * Holds direct references to the views of the main_fragment_feature_guide layout: a
 * ConstraintLayout root with a confirm button, a ViewPager2, a page indicator, a touch view and
 * three text views. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each required child and builds the instance through the private constructor. If any
 * child is absent, bind throws instead of returning a partial object, so every public field is
 * non-null once construction succeeds.
 */
package com.ralsadex.bmmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralsadex.bmmain.R;
import com.zhpan.indicator.IndicatorView;

public final class MainFragmentFeatureGuideBinding implements ViewBinding {

    /**
     * Returned by getRoot, typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final IndicatorView indicatorView;

    @NonNull
    public final View touchView;

    @NonNull
    public final TextView tvGuideContent;

    @NonNull
    public final TextView tvGuideTitle;

    @NonNull
    public final TextView tvLeftToNext;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private MainFragmentFeatureGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnConfirm, @NonNull IndicatorView indicatorView,
            @NonNull View touchView, @NonNull TextView tvGuideContent,
            @NonNull TextView tvGuideTitle, @NonNull TextView tvLeftToNext,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.indicatorView = indicatorView;
        this.touchView = touchView;
        this.tvGuideContent = tvGuideContent;
        this.tvGuideTitle = tvGuideTitle;
        this.tvLeftToNext = tvLeftToNext;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainFragmentFeatureGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainFragmentFeatureGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout parameters can be built, and attaching is done by
        // hand below. attachToParent true with a null parent therefore fails at addView.
        View root = inflater.inflate(R.layout.main_fragment_feature_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainFragmentFeatureGuideBinding bind(@NonNull View rootView) {
        // Each lookup stores its id so the failing one can be reported.
        int id;
        // A failed lookup breaks out with id still set and skips the return. For example, if
        // tv_guide_title is absent, the first four lookups succeed, id is R.id.tv_guide_title at
        // the break, and that name goes into the exception.
        missingId: {
            id = R.id.btn_confirm;
            // Searches among rootView's descendants, not rootView itself.
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.indicator_view;
            IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorView == null) {
                break missingId;
            }

            id = R.id.touch_view;
            View touchView = ViewBindings.findChildViewById(rootView, id);
            if (touchView == null) {
                break missingId;
            }

            id = R.id.tv_guide_content;
            TextView tvGuideContent = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideContent == null) {
                break missingId;
            }

            id = R.id.tv_guide_title;
            TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideTitle == null) {
                break missingId;
            }

            id = R.id.tv_left_to_next;
            TextView tvLeftToNext = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftToNext == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new MainFragmentFeatureGuideBinding((ConstraintLayout) rootView, btnConfirm,
                    indicatorView, touchView, tvGuideContent, tvGuideTitle, tvLeftToNext,
                    viewPager);
        }
        // Turns the numeric id into its resource name, of the form package:id/entry, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
