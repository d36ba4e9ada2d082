/*
 * Declares the typed view handles of the comm_dialog_image layout and the static ways to obtain
 * them. Callers either inflate R.layout.comm_dialog_image through the inflate overloads, which all
 * end in ViewDataBinding.inflateInternal, or attach to an already inflated root with bind. The two
 * include fields are bindings themselves, so a caller reaches the button views through them, for
 * example includeSingleOption.tvButton. The protected constructor only stores the references that
 * CommDialogImageBindingImpl passes in.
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

public abstract class CommDialogImageBinding extends ViewDataBinding {
  /**
   * Binding of the included horizontal two-button row, kept as a child binding rather than a plain
   * view.
   */
  @NonNull
  public final com.ralsadex.bmdialog.databinding.CommDialogDoubleButtonHorBinding includeHorizontalOption;

  @NonNull
  public final com.ralsadex.bmdialog.databinding.CommDialogSingleButtonBinding includeSingleOption;

  @NonNull
  public final android.widget.ImageView ivBigImage;

  @NonNull
  public final android.widget.ImageView ivSmallImage;

  /**
   * Declared as plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final android.view.View spaceContent;

  @NonNull
  public final android.widget.TextView tvContent1;

  @NonNull
  public final android.widget.TextView tvContent2;

  /**
   * _localFieldCount is the number of observable fields the base class tracks;
   * CommDialogImageBindingImpl passes 0.
   */
  protected CommDialogImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ralsadex.bmdialog.databinding.CommDialogDoubleButtonHorBinding includeHorizontalOption,
      com.ralsadex.bmdialog.databinding.CommDialogSingleButtonBinding includeSingleOption,
      android.widget.ImageView ivBigImage,
      android.widget.ImageView ivSmallImage,
      android.view.View spaceContent,
      android.widget.TextView tvContent1,
      android.widget.TextView tvContent2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHorizontalOption = includeHorizontalOption;
    this.includeSingleOption = includeSingleOption;
    this.ivBigImage = ivBigImage;
    this.ivSmallImage = ivSmallImage;
    this.spaceContent = spaceContent;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
  }

  @NonNull
  public static CommDialogImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which stays null unless one was set on DataBindingUtil; with
    // attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommDialogImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated for its untyped component parameter, yet the non-deprecated three-argument
    // overload still routes here.
    return ViewDataBinding.<CommDialogImageBinding>inflateInternal(inflater, R.layout.comm_dialog_image, root, attachToRoot, component);
  }

  @NonNull
  public static CommDialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not applied and the result
    // is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommDialogImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommDialogImageBinding>inflateInternal(inflater, R.layout.comm_dialog_image, null, false, component);
  }

  public static CommDialogImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommDialogImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a comm_dialog_image layout; the lookup is done by
    // that layout id.
    return (CommDialogImageBinding)bind(component, view, R.layout.comm_dialog_image);
  }
}
