/*
 * Typed binding for activity_file_type, which holds five included file-item layouts, one each for
 * Excel, PDF, PPT, TXT and Word, each exposed as its own LayoutFileItemBinding. It also carries
 * one bindable variable, a TypeClickHandler, whose setter is abstract and left to the concrete
 * binding. Every inflate overload reaches inflateInternal with activity_file_type, and bind wraps
 * a view already inflated from that layout; overloads without a component use DataBindingUtil's
 * default.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscreen.R;
import com.ralsadex.bmscreen.ui.activity.FileTypeActivity;

public abstract class ActivityFileTypeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutFileItemBinding layExcel;

  @NonNull
  public final LayoutFileItemBinding layPdf;

  @NonNull
  public final LayoutFileItemBinding layPpt;

  @NonNull
  public final LayoutFileItemBinding layTxt;

  @NonNull
  public final LayoutFileItemBinding layWord;

  /**
   * Holds the last handler passed to setHandler and may be null; getHandler reads it back, and the
   * concrete binding reads it when it rebinds the click listeners.
   */
  @Bindable
  protected FileTypeActivity.TypeClickHandler mHandler;

  protected ActivityFileTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutFileItemBinding layExcel, LayoutFileItemBinding layPdf, LayoutFileItemBinding layPpt,
      LayoutFileItemBinding layTxt, LayoutFileItemBinding layWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layExcel = layExcel;
    this.layPdf = layPdf;
    this.layPpt = layPpt;
    this.layTxt = layTxt;
    this.layWord = layWord;
  }

  /**
   * The concrete binding stores the handler, marks it dirty and requests a rebind, so the click
   * listeners change only at the next executeBindings, not at once.
   */
  public abstract void setHandler(@Nullable FileTypeActivity.TypeClickHandler handler);

  @Nullable
  public FileTypeActivity.TypeClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityFileTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFileTypeBinding>inflateInternal(inflater, R.layout.activity_file_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFileTypeBinding>inflateInternal(inflater, R.layout.activity_file_type, null, false, component);
  }

  public static ActivityFileTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFileTypeBinding)bind(component, view, R.layout.activity_file_type);
  }
}
