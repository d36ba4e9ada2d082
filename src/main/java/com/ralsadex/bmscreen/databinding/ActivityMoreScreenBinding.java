/*
 * Holds typed references to the three child views of the activity_more_screen layout: a dialog
 * text view, a recycler list and a side bar. It also offers static entry points that either
 * inflate that layout or attach to a view that is already inflated. Each entry point without a
 * component argument fetches DataBindingUtil's default component and forwards to a deprecated
 * overload. Those overloads hand off to ViewDataBinding, which builds the concrete subclass.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmscreen.R;
import com.ralsadex.bmscreen.widget.SideView;

public abstract class ActivityMoreScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialog;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SideView sideBar;

  /**
   * Subclasses pass the located views in, and the fields are final, so they stay fixed for the
   * binding's lifetime.
   */
  protected ActivityMoreScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialog, RecyclerView rv, SideView sideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialog = dialog;
    this.rv = rv;
    this.sideBar = sideBar;
  }

  public static ActivityMoreScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoreScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for the view, and the cast narrows the
    // general result to this type.
    return (ActivityMoreScreenBinding)bind(component, view, R.layout.activity_more_screen);
  }

  @Deprecated
  @NonNull
  public static ActivityMoreScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreScreenBinding>inflateInternal(inflater, R.layout.activity_more_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated tree stands alone until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityMoreScreenBinding>inflateInternal(inflater, R.layout.activity_more_screen, null, false, component);
  }
}
