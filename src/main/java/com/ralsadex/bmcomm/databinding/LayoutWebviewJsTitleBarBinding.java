/*
 * Holds typed references to the seven views of the web page title bar layout and inflates that
 * layout into a given parent. Each inflate overload ends in inflateInternal with attachToRoot set
 * to true, so the inflated views are always added straight into root, and root has to be supplied.
 * The generated subclass fills the fields from the inflated top-level views and hands them to the
 * protected constructor.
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
 * Binding for layout_webview_js_title_bar: the web page title bar (a frame with the left buttons, the title and the right buttons), its bottom line and shadow, merged into the host.
 */
public abstract class LayoutWebviewJsTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout toolbarRoot;

  @NonNull
  public final android.view.View viewLine;

  @NonNull
  public final com.ralsadex.bmcomm.ui.view.TabShadowView tsvBottom;

  @NonNull
  public final android.widget.RelativeLayout toolbarRl;

  @NonNull
  public final android.widget.LinearLayout leftLl;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final android.widget.LinearLayout rightLl;

  /**
   * Stores the views in the order the subclass reads them from its binding array. The subclass
   * passes 0 for _localFieldCount because this binding observes no fields.
   */
  protected LayoutWebviewJsTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout toolbarRoot, android.view.View viewLine, com.ralsadex.bmcomm.ui.view.TabShadowView tsvBottom, android.widget.RelativeLayout toolbarRl, android.widget.LinearLayout leftLl, android.widget.TextView toolbarTitle, android.widget.LinearLayout rightLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarRoot = toolbarRoot;
    this.viewLine = viewLine;
    this.tsvBottom = tsvBottom;
    this.toolbarRl = toolbarRl;
    this.leftLl = leftLl;
    this.toolbarTitle = toolbarTitle;
    this.rightLl = rightLl;
  }

  @NonNull
  public static LayoutWebviewJsTitleBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
    // Falls back to the app-wide default binding component set through DataBindingUtil, which may
    // be null.
    return inflate(inflater, root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWebviewJsTitleBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is not read here. The call takes the same path as the two-argument form, so the
    // views are attached to root in both cases.
    return inflate(inflater, root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWebviewJsTitleBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      @Nullable Object component) {
    // Passes true for attachToRoot on every call, so root receives the inflated views. Unlike the
    // other bindings here, root is marked non-null.
    return ViewDataBinding.<LayoutWebviewJsTitleBarBinding>inflateInternal(inflater, R.layout.layout_webview_js_title_bar, root, true, component);
  }
}
