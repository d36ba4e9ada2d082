/*
 * Exposes the message input, the counter text and the title view of send_notice_activity. It
 * creates bindings for that layout either by inflating it or by attaching to an existing root.
 * Overloads that omit the component fetch the default binding component and forward to those that
 * take it, which pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralsadex.bmcomm.ui.view.EditComTitleView;
import com.ralsadex.bmscene.R;

/**
 * Binding of send_notice_activity; written from its callers, as data binding generates it.
 */
public abstract class SendNoticeActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final TextView tvTextNum;

  @NonNull
  public final EditComTitleView titleView;

  /**
   * The order of the parameters matches the array slots the subclass casts: message input, counter
   * text, then title view.
   */
  protected SendNoticeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMessage,
      TextView tvTextNum,
      EditComTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessage = etMessage;
    this.tvTextNum = tvTextNum;
    this.titleView = titleView;
  }

  @NonNull
  public static SendNoticeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendNoticeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SendNoticeActivityBinding>inflateInternal(inflater, R.layout.send_notice_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SendNoticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendNoticeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the root is returned detached, so the caller must attach it, for example
    // through setContentView with getRoot.
    return ViewDataBinding.<SendNoticeActivityBinding>inflateInternal(inflater, R.layout.send_notice_activity, null, false, component);
  }

  public static SendNoticeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendNoticeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from send_notice_activity.
    return (SendNoticeActivityBinding)bind(component, view, R.layout.send_notice_activity);
  }
}
