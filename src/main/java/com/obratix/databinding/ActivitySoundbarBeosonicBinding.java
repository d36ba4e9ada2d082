/*
 * Exposes the single named view of activity_soundbar_beosonic, a BeosonicDiscView, and the ways to
 * obtain a binding for that layout. The inflate overloads that take no component supply
 * DataBindingUtil's default one and call the deprecated overloads, which inflate the layout
 * through ViewDataBinding.inflateInternal. bind wraps a view already inflated from the layout, and
 * a subclass fills viewBeosonic through the protected constructor.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.obratix.view.BeosonicDiscView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obratix.R;

/**
 * Data-binding class for activity_soundbar_beosonic, written as the generated ones are.
 */
public abstract class ActivitySoundbarBeosonicBinding extends ViewDataBinding {
  @NonNull
  public final BeosonicDiscView viewBeosonic;

  /**
   * The field is final, so the disc view set here is the one the binding keeps for its whole
   * lifetime.
   */
  protected ActivitySoundbarBeosonicBinding(Object _bindingComponent, View _root, int _localFieldCount, BeosonicDiscView viewBeosonic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBeosonic = viewBeosonic;
  }

  @NonNull
  public static ActivitySoundbarBeosonicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySoundbarBeosonicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for the top element's
    // LayoutParams.
    return ViewDataBinding.<ActivitySoundbarBeosonicBinding>inflateInternal(inflater, R.layout.activity_soundbar_beosonic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySoundbarBeosonicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySoundbarBeosonicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the top element's layout_ attributes produce no LayoutParams until the
    // caller adds the view somewhere.
    return ViewDataBinding.<ActivitySoundbarBeosonicBinding>inflateInternal(inflater, R.layout.activity_soundbar_beosonic, null, false, component);
  }

  public static ActivitySoundbarBeosonicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySoundbarBeosonicBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so view must come from activity_soundbar_beosonic.
    return (ActivitySoundbarBeosonicBinding)bind(component, view, R.layout.activity_soundbar_beosonic);
  }
}
