/*
 * Wraps the service2_option_device_view_layout_test layout, whose whole content is one TextView
 * that serves as the root. The inflate overloads inflate the layout unattached, optionally add it
 * to the parent, and then hand it to bind. Both getRoot and testTv return that same TextView.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsadex.bmservice2.R;

public final class Service2OptionDeviceViewLayoutTestBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView testTv;

  private Service2OptionDeviceViewLayoutTestBinding(@NonNull TextView rootView,
      @NonNull TextView testTv) {
    this.rootView = rootView;
    this.testTv = testTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Service2OptionDeviceViewLayoutTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Service2OptionDeviceViewLayoutTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, and addView happens separately when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.service2_option_device_view_layout_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Service2OptionDeviceViewLayoutTestBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Fails fast with the argument name rather than failing later on the cast.
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed, because the root itself is the TextView. A view of another type
    // throws ClassCastException.
    TextView testTv = (TextView) rootView;

    return new Service2OptionDeviceViewLayoutTestBinding((TextView) rootView, testTv);
  }
}
