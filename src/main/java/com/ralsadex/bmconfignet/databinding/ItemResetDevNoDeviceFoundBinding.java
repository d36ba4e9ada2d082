/*
 * Declares typed fields for the five views of the item_reset_dev_no_device_found layout: an error
 * image, title and description texts, a retry button and an ignore text. It also offers static
 * factories that inflate that layout or attach to a view already inflated from it. Overloads
 * lacking a component fetch DataBindingUtil's default one and delegate to the deprecated
 * component-taking overloads, which hand the layout id to ViewDataBinding. The view fields are
 * final and set once by a subclass constructor, so a binding keeps pointing at the same views.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmconfignet.R;

public abstract class ItemResetDevNoDeviceFoundBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvIgnore;

  /**
   * Stores each view that a subclass has already located and cast; the base class keeps the root
   * and the local field count.
   */
  protected ItemResetDevNoDeviceFoundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRetry, ImageView ivError, TextView tvErrorDescription,
      TextView tvErrorTitle, TextView tvIgnore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.ivError = ivError;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorTitle = tvErrorTitle;
    this.tvIgnore = tvIgnore;
  }

  @NonNull
  public static ItemResetDevNoDeviceFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResetDevNoDeviceFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResetDevNoDeviceFoundBinding>inflateInternal(inflater, R.layout.item_reset_dev_no_device_found, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResetDevNoDeviceFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResetDevNoDeviceFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not yet part of any
    // view group.
    return ViewDataBinding.<ItemResetDevNoDeviceFoundBinding>inflateInternal(inflater, R.layout.item_reset_dev_no_device_found, null, false, component);
  }

  public static ItemResetDevNoDeviceFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResetDevNoDeviceFoundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemResetDevNoDeviceFoundBinding)bind(component, view, R.layout.item_reset_dev_no_device_found);
  }
}
