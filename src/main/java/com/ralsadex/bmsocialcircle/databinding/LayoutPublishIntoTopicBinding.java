/*
 * Declares the views of the publish-into-topic layout as typed public fields, together with static
 * factories that inflate that layout or attach to an existing view of it. All inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.layout_publish_into_topic. Both bind
 * overloads end in ViewDataBinding.bind with that id, and the library chooses the concrete
 * subclass that fills the fields. The variants without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants that take one.
 */
package com.ralsadex.bmsocialcircle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmsocialcircle.R;

/**
 * The twelve fields are final and set once in the constructor, so each view reference is fixed for
 * the binding's lifetime.
 */
public abstract class LayoutPublishIntoTopicBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clIntoTopic;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.ImageView ivDeleteTopic;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChooseCircle;

  @NonNull
  public final android.widget.TextView tvChooseCircle;

  @NonNull
  public final android.widget.TextView tvChooseTopic;

  @NonNull
  public final android.widget.TextView tvCircleRequired;

  @NonNull
  public final android.widget.TextView tvTopicName;

  @NonNull
  public final android.view.View viewLine1;

  @NonNull
  public final android.view.View viewLine2;

  /**
   * _localFieldCount is how many observable fields a subclass watches. Views are matched to fields
   * by parameter position, not by id, so a subclass must pass them in exactly this order even when
   * its own slot numbering differs.
   */
  protected LayoutPublishIntoTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clIntoTopic,
      android.widget.LinearLayout contentLayout,
      android.widget.ImageView ivDeleteTopic,
      androidx.core.widget.NestedScrollView nsView,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      androidx.recyclerview.widget.RecyclerView rvChooseCircle,
      android.widget.TextView tvChooseCircle,
      android.widget.TextView tvChooseTopic,
      android.widget.TextView tvCircleRequired,
      android.widget.TextView tvTopicName,
      android.view.View viewLine1,
      android.view.View viewLine2) {
    // Sets up the parent before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clIntoTopic = clIntoTopic;
    this.contentLayout = contentLayout;
    this.ivDeleteTopic = ivDeleteTopic;
    this.nsView = nsView;
    this.rootLayout = rootLayout;
    this.rvChooseCircle = rvChooseCircle;
    this.tvChooseCircle = tvChooseCircle;
    this.tvChooseTopic = tvChooseTopic;
    this.tvCircleRequired = tvCircleRequired;
    this.tvTopicName = tvTopicName;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * With attachToRoot true the inflated layout joins root. With it false, root only supplies
   * layout parameters for the new root view.
   */
  @NonNull
  public static LayoutPublishIntoTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPublishIntoTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the data binding library, so the result is a binding whose fields
    // already reference the new views.
    return ViewDataBinding.<LayoutPublishIntoTopicBinding>inflateInternal(inflater, R.layout.layout_publish_into_topic, root, attachToRoot, component);
  }

  /**
   * Uses no parent and attachToRoot false, so the returned root is detached and has no parent
   * layout parameters.
   */
  @NonNull
  public static LayoutPublishIntoTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPublishIntoTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPublishIntoTopicBinding>inflateInternal(inflater, R.layout.layout_publish_into_topic, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, instead of inflating new
   * views.
   */
  public static LayoutPublishIntoTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPublishIntoTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for this layout id, and the cast narrows it to
    // this type.
    return (LayoutPublishIntoTopicBinding)bind(component, view, R.layout.layout_publish_into_topic);
  }
}
