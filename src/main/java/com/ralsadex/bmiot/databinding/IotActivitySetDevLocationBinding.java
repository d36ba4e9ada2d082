/*
 * Typed view holder for the iot_activity_set_dev_location layout, holding eight final references:
 * a RecyclerView, three text views, a ConstraintLayout, two FrameLayouts and the RelativeLayout
 * root. The short inflate and bind overloads pass DataBindingUtil's default component to the
 * longer forms. Those give this layout id to ViewDataBinding, which creates the subclass that
 * finds the views and fills these fields.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmiot.R;

public abstract class IotActivitySetDevLocationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addRoomBtn;

  @NonNull
  public final TextView btEdit;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final TextView btnQuit;

  @NonNull
  public final RelativeLayout locationRelativeBg;

  @NonNull
  public final RecyclerView lsLocation;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final FrameLayout toolbarLayout;

  /**
   * Fields are assigned only here and are final, so each reference stays fixed to the view found
   * when the binding was built.
   */
  protected IotActivitySetDevLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addRoomBtn, TextView btEdit, TextView btnFinish,
      TextView btnQuit, RelativeLayout locationRelativeBg, RecyclerView lsLocation,
      FrameLayout titleLayout, FrameLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRoomBtn = addRoomBtn;
    this.btEdit = btEdit;
    this.btnFinish = btnFinish;
    this.btnQuit = btnQuit;
    this.locationRelativeBg = locationRelativeBg;
    this.lsLocation = lsLocation;
    this.titleLayout = titleLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static IotActivitySetDevLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivitySetDevLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a hierarchy added to nothing; the caller must
    // attach getRoot() itself.
    return ViewDataBinding.<IotActivitySetDevLocationBinding>inflateInternal(inflater, R.layout.iot_activity_set_dev_location, null, false, component);
  }

  @NonNull
  public static IotActivitySetDevLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivitySetDevLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only sets the
    // top view's layout parameters.
    return ViewDataBinding.<IotActivitySetDevLocationBinding>inflateInternal(inflater, R.layout.iot_activity_set_dev_location, root, attachToRoot, component);
  }

  public static IotActivitySetDevLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotActivitySetDevLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view inflated from iot_activity_set_dev_location, since the result is cast
    // to this type.
    return (IotActivitySetDevLocationBinding)bind(component, view, R.layout.iot_activity_set_dev_location);
  }
}
