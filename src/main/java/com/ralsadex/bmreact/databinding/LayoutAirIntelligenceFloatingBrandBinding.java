/*
 * Binds a layout whose root is a single TextView, exposing it as both the root and tvBrandDesc
 * with no child lookup.
 */
package com.ralsadex.bmreact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsadex.bmreact.R;

public final class LayoutAirIntelligenceFloatingBrandBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvBrandDesc;

  private LayoutAirIntelligenceFloatingBrandBinding(@NonNull TextView rootView,
      @NonNull TextView tvBrandDesc) {
    this.rootView = rootView;
    this.tvBrandDesc = tvBrandDesc;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAirIntelligenceFloatingBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAirIntelligenceFloatingBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_air_intelligence_floating_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAirIntelligenceFloatingBrandBinding bind(@NonNull View rootView) {
    // A null root is rejected up front, because casting null would succeed and leave both fields
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself, so tvBrandDesc and the root are the same object; any other
    // root type fails here with ClassCastException.
    TextView tvBrandDesc = (TextView) rootView;

    return new LayoutAirIntelligenceFloatingBrandBinding((TextView) rootView, tvBrandDesc);
  }
}
