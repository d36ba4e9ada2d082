/*
 * Gives typed access to the views of the bmreact_activity_c7_ai_anim_test layout through the data
 * binding runtime: three Buttons, a SeekBar, a C7AiAnimView, a FrameLayout, a plain View and a
 * ConstraintLayout. The fields are final and set once by the constructor, which a concrete
 * subclass calls with views it has already found. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the shorter
 * ones only add DataBindingUtil's default component.
 */
package com.ralsadex.bmreact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.widget.C7AiAnimView;

public abstract class BmreactActivityC7AiAnimTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCategory;

  @NonNull
  public final Button btnOpen;

  /**
   * In the concrete binding clContent is the layout root, filled from slot 0 of its mapped array.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final C7AiAnimView runwayView;

  @NonNull
  public final SeekBar seekScale;

  @NonNull
  public final Button updatePos;

  @NonNull
  public final View vBottom;

  /**
   * Parameter order must match the casts in the concrete subclass, which passes views by slot
   * rather than by name. Swapping two Button arguments would still compile but would bind the
   * wrong view.
   */
  protected BmreactActivityC7AiAnimTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCategory, Button btnOpen, ConstraintLayout clContent,
      FrameLayout container, C7AiAnimView runwayView, SeekBar seekScale, Button updatePos,
      View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCategory = btnCategory;
    this.btnOpen = btnOpen;
    this.clContent = clContent;
    this.container = container;
    this.runwayView = runwayView;
    this.seekScale = seekScale;
    this.updatePos = updatePos;
    this.vBottom = vBottom;
  }

  @NonNull
  public static BmreactActivityC7AiAnimTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BmreactActivityC7AiAnimTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BmreactActivityC7AiAnimTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, and the binding is made for the newly
    // added views, not for root.
    return ViewDataBinding.<BmreactActivityC7AiAnimTestBinding>inflateInternal(inflater, R.layout.bmreact_activity_c7_ai_anim_test, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BmreactActivityC7AiAnimTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BmreactActivityC7AiAnimTestBinding>inflateInternal(inflater, R.layout.bmreact_activity_c7_ai_anim_test, null, false, component);
  }

  public static BmreactActivityC7AiAnimTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BmreactActivityC7AiAnimTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime choosing the binding class by layout id, so view must be the
    // root of this layout.
    return (BmreactActivityC7AiAnimTestBinding)bind(component, view, R.layout.bmreact_activity_c7_ai_anim_test);
  }
}
