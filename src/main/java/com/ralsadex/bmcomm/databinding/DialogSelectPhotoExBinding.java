/*
 * Exposes the four buttons of dialog_select_photo_ex as final fields and provides static factories
 * that inflate the layout or bind a view already inflated from it. The short overloads supply
 * DataBindingUtil's default component and pass the call to the deprecated overloads. Those give
 * R.layout.dialog_select_photo_ex to ViewDataBinding's helpers. The concrete subclass locates the
 * buttons and passes them to the constructor in parameter order.
 */
package com.ralsadex.bmcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcomm.R;

/**
 * Binding for dialog_select_photo_ex: the choose-photo sheet (camera, album, files, cancel).
 */
public abstract class DialogSelectPhotoExBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnAlbum;

  @NonNull
  public final android.widget.TextView btnCamera;

  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnFiles;

  /**
   * The buttons arrive in the order of their ids, album, camera, cancel, files, which matches
   * slots 1 to 4 in the subclass; changing the order on one side only would give a field the wrong
   * button.
   */
  protected DialogSelectPhotoExBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnAlbum, android.widget.TextView btnCamera, android.widget.TextView btnCancel, android.widget.TextView btnFiles) {
    // The subclass passes 0 for _localFieldCount because no observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlbum = btnAlbum;
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.btnFiles = btnFiles;
  }

  @NonNull
  public static DialogSelectPhotoExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the sheet view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectPhotoExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPhotoExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectPhotoExBinding>inflateInternal(inflater, R.layout.dialog_select_photo_ex, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSelectPhotoExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root without layout parameters from a parent.
    return ViewDataBinding.<DialogSelectPhotoExBinding>inflateInternal(inflater, R.layout.dialog_select_photo_ex, null, false, component);
  }

  public static DialogSelectPhotoExBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectPhotoExBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated dialog_select_photo_ex.
    return (DialogSelectPhotoExBinding)bind(component, view, R.layout.dialog_select_photo_ex);
  }
}
