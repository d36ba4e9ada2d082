/*
 * Abstract data binding for the image_dialog layout, exposing the button row, the two button
 * TextViews, the image, the title and the content text. Its static inflate and bind methods pass
 * the layout id to ViewDataBinding's helpers, which create the concrete instance and fill these
 * fields. Overloads without a component use the default one from DataBindingUtil.
 */
package com.ralsadex.bmdialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdialog.R;

public abstract class ImageDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout btnsLl;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView leftBtn;

  @NonNull
  public final android.widget.TextView rightBtn;

  @NonNull
  public final android.widget.TextView title;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding tracks; the views arrive
   * already looked up from the inflated tree.
   */
  protected ImageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout btnsLl, android.widget.TextView content, android.widget.ImageView image, android.widget.TextView leftBtn, android.widget.TextView rightBtn, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnsLl = btnsLl;
    this.content = content;
    this.image = image;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.title = title;
  }

  @NonNull
  public static ImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless the app has set a default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the binding for the inflated
    // layout is returned either way.
    return ViewDataBinding.<ImageDialogBinding>inflateInternal(inflater, R.layout.image_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the layout parameters on the root element are dropped until
    // the view is added somewhere.
    return ViewDataBinding.<ImageDialogBinding>inflateInternal(inflater, R.layout.image_dialog, null, false, component);
  }

  public static ImageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree by this layout's id and casts the result to this type.
    return (ImageDialogBinding)bind(component, view, R.layout.image_dialog);
  }
}
