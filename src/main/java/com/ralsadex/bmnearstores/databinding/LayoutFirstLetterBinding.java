/*
 * Exposes the three views of the layout_first_letter layout, two RecyclerViews and a TextView, as
 * public final fields, along with typed ways to inflate or bind that layout. The constructor
 * stores the views a subclass hands over once they are mapped. The inflate overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and pass the layout id to
 * inflateInternal, and bind does the same for an existing view.
 */
package com.ralsadex.bmnearstores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmnearstores.R;

public abstract class LayoutFirstLetterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvIndicator;

  @NonNull
  public final android.widget.TextView tvTipChar;

  /**
   * The three view arguments must come in the order recyclerview, rvIndicator, tvTipChar, because
   * the fields are assigned from them directly and never change afterwards.
   */
  protected LayoutFirstLetterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerview,
      androidx.recyclerview.widget.RecyclerView rvIndicator,
      android.widget.TextView tvTipChar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.rvIndicator = rvIndicator;
    this.tvTipChar = tvTipChar;
  }

  @NonNull
  public static LayoutFirstLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFirstLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFirstLetterBinding>inflateInternal(inflater, R.layout.layout_first_letter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFirstLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFirstLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFirstLetterBinding>inflateInternal(inflater, R.layout.layout_first_letter, null, false, component);
  }

  public static LayoutFirstLetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFirstLetterBinding bind(@NonNull View view, @Nullable Object component) {
    // Produces a binding whose view fields point into the given view, provided it was inflated
    // from layout_first_letter.
    return (LayoutFirstLetterBinding)bind(component, view, R.layout.layout_first_letter);
  }
}
