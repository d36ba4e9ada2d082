/*
 * Base binding for scene_feedback_fragment. It exposes nine mapped views: a RecyclerView, a
 * CustomScrollView, a plain View, three TextViews, an EditComTitleView, an EditText and an inner
 * LinearLayout. A subclass fills them through the protected constructor. The inflate overloads end
 * in inflateInternal and the bind overloads in ViewDataBinding.bind, keyed by
 * R.layout.scene_feedback_fragment, with DataBindingUtil's default component when none is passed.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsadex.bmcomm.ui.view.EditComTitleView;
import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.widgets.CustomScrollView;
import android.widget.EditText;

/**
 * Binding of scene_feedback_fragment; written from its callers, as data binding generates it.
 */
public abstract class SceneFeedbackFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final CustomScrollView scrollview;

  @NonNull
  public final View viewDivide1;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final EditComTitleView titleView;

  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final TextView etFeedbackCall;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNum;

  /**
   * The argument order must match the slot order SceneFeedbackFragmentBindingImpl passes. Three
   * arguments share the TextView type, so swapping them would compile but bind tvPrivacy,
   * etFeedbackCall and tvTextNum to the wrong views.
   */
  protected SceneFeedbackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOption,
      CustomScrollView scrollview,
      View viewDivide1,
      TextView tvPrivacy,
      EditComTitleView titleView,
      EditText etFeedbackContent,
      TextView etFeedbackCall,
      LinearLayout rootView,
      TextView tvTextNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOption = rvOption;
    this.scrollview = scrollview;
    this.viewDivide1 = viewDivide1;
    this.tvPrivacy = tvPrivacy;
    this.titleView = titleView;
    this.etFeedbackContent = etFeedbackContent;
    this.etFeedbackCall = etFeedbackCall;
    this.rootView = rootView;
    this.tvTextNum = tvTextNum;
  }

  @NonNull
  public static SceneFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, so callers only choose the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its registered binding, adding the result to
    // root only when attachToRoot is true.
    return ViewDataBinding.<SceneFeedbackFragmentBinding>inflateInternal(inflater, R.layout.scene_feedback_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SceneFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places getRoot() itself.
    return ViewDataBinding.<SceneFeedbackFragmentBinding>inflateInternal(inflater, R.layout.scene_feedback_fragment, null, false, component);
  }

  public static SceneFeedbackFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneFeedbackFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from scene_feedback_fragment.
    return (SceneFeedbackFragmentBinding)bind(component, view, R.layout.scene_feedback_fragment);
  }
}
