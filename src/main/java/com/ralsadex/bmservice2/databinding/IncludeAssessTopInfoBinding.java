/*
 * Gives typed access to seven views of the include_assess_top_info layout: a ConstraintLayout, an
 * ImageView, a RecyclerView, a StarScoreView and three TextViews. Static inflate and bind
 * factories either inflate that layout or wrap a view already inflated from it. The short
 * overloads fill in DataBindingUtil's default component, which may be null, and delegate to the
 * deprecated ones. Those pass the fixed layout id to ViewDataBinding and cast the result to this
 * type, so a binding of another type fails with ClassCastException. A concrete subclass supplies
 * all seven views once, through the protected constructor, and they never change afterwards.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsadex.bmservice2.ui.widget.StarScoreView;

import com.ralsadex.bmservice2.R;

/**
 * Data-binding base for R.layout.include_assess_top_info: the views that the code reads.
 */
public abstract class IncludeAssessTopInfoBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout that is itself reached by id, so the code can work with it as a whole.
     */
    @NonNull
    public final ConstraintLayout clScore;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final RecyclerView rvAssessChild;
    @NonNull
    public final StarScoreView scoreView;
    @NonNull
    public final TextView tvAssessName;
    @NonNull
    public final TextView tvDefaultAssess;
    @NonNull
    public final TextView tvEngineerName;

    /**
     * The parameter order fixes which view lands in which field; a subclass must pass its views in
     * this order, and none is null-checked.
     */
    protected IncludeAssessTopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clScore, ImageView ivAvatar, RecyclerView rvAssessChild, StarScoreView scoreView, TextView tvAssessName, TextView tvDefaultAssess, TextView tvEngineerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clScore = clScore;
        this.ivAvatar = ivAvatar;
        this.rvAssessChild = rvAssessChild;
        this.scoreView = scoreView;
        this.tvAssessName = tvAssessName;
        this.tvDefaultAssess = tvDefaultAssess;
        this.tvEngineerName = tvEngineerName;
    }

    @NonNull
    public static IncludeAssessTopInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so the layout is inflated with no parent and not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeAssessTopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout parameters for the root.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeAssessTopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false returns the root detached, for the caller to add.
        return (IncludeAssessTopInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_assess_top_info, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static IncludeAssessTopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With a non-null parent and attachToParent true, the root is added to parent during
        // inflation.
        return (IncludeAssessTopInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_assess_top_info, parent, attachToParent, bindingComponent);
    }

    public static IncludeAssessTopInfoBinding bind(@NonNull View view) {
        // view must be the root of an inflated include_assess_top_info.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeAssessTopInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding found for the view is of another type.
        return (IncludeAssessTopInfoBinding) bind(bindingComponent, view, R.layout.include_assess_top_info);
    }
}
