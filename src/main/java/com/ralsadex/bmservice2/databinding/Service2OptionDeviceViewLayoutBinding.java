/*
 * Wraps the service2_option_device_view_layout layout, whose root is itself a RecyclerView. The
 * inflate overloads inflate the layout without attaching it, add the view to the parent if asked,
 * and then pass it to bind, which builds the object. getRoot and optionDeviceRecycler return the
 * same RecyclerView instance.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralsadex.bmservice2.R;

public final class Service2OptionDeviceViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView optionDeviceRecycler;

  private Service2OptionDeviceViewLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView optionDeviceRecycler) {
    this.rootView = rootView;
    this.optionDeviceRecycler = optionDeviceRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static Service2OptionDeviceViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Service2OptionDeviceViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachToParent decides whether addView is
    // called. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.service2_option_device_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Service2OptionDeviceViewLayoutBinding bind(@NonNull View rootView) {
    // Rejects null even though the parameter is annotated @NonNull, and names the argument in the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no children to look up because its root is the RecyclerView. Any view that is
    // not a RecyclerView fails here with ClassCastException.
    RecyclerView optionDeviceRecycler = (RecyclerView) rootView;

    return new Service2OptionDeviceViewLayoutBinding((RecyclerView) rootView, optionDeviceRecycler);
  }
}
