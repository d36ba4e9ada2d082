/*
 * Holds typed references to the two text views of scene_comm_edit_bottom_layout, the cancel and
 * confirm labels. Static factories inflate or bind this layout through ViewDataBinding and cast
 * the result. The subclass supplies both views through the protected constructor. The
 * color-temperature binding in this package embeds it as bottomControl.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmscene.R;

/**
 * Binding of scene_comm_edit_bottom_layout; written from its callers, as data binding generates it.
 */
public abstract class SceneCommEditBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * The subclass calls this with both text views already found; the field count is passed on
   * unchanged.
   */
  protected SceneCommEditBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  /**
   * A non-null root with attachToRoot false still supplies layout parameters without adding the
   * view.
   */
  @NonNull
  public static SceneCommEditBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneCommEditBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SceneCommEditBottomLayoutBinding>inflateInternal(inflater, R.layout.scene_comm_edit_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SceneCommEditBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and does not attach, whatever component is given.
   */
  @NonNull
  @Deprecated
  public static SceneCommEditBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SceneCommEditBottomLayoutBinding>inflateInternal(inflater, R.layout.scene_comm_edit_bottom_layout, null, false, component);
  }

  /**
   * Binds an existing view; ViewDataBinding checks it against this layout's id.
   */
  public static SceneCommEditBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneCommEditBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SceneCommEditBottomLayoutBinding)bind(component, view, R.layout.scene_comm_edit_bottom_layout);
  }
}
