/*
 * Gives typed access to the two text views of the secret_key_activity layout. Each inflate
 * overload hands that layout id to ViewDataBinding.inflateInternal, and each bind overload wraps a
 * view that was already inflated from it. Overloads without a component argument fill in
 * DataBindingUtil's default component. The concrete subclass looks up the views and passes them in
 * through the constructor.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class SecretKeyActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSecret;

  @NonNull
  public final TextView tvNext;

  /**
   * Stores the view references the subclass found; _localFieldCount is the number of observed
   * fields the base class tracks for this binding.
   */
  protected SecretKeyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSecret,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSecret = tvSecret;
    this.tvNext = tvNext;
  }

  @NonNull
  public static SecretKeyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form, so both paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecretKeyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is not added to root, but root still supplies its
    // layout parameters.
    return ViewDataBinding.<SecretKeyActivityBinding>inflateInternal(inflater, R.layout.secret_key_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SecretKeyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecretKeyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout_ attributes on the layout's root element are not applied.
    return ViewDataBinding.<SecretKeyActivityBinding>inflateInternal(inflater, R.layout.secret_key_activity, null, false, component);
  }

  public static SecretKeyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecretKeyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree to this layout id instead of inflating a new one.
    return (SecretKeyActivityBinding)bind(component, view, R.layout.secret_key_activity);
  }
}
