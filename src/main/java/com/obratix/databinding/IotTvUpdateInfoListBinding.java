/*
 * Gives typed access to a row layout whose LinearLayout root holds one TextView. Both inflate
 * overloads inflate iot_tv_update_info_list and pass the view to bind. bind fails with a
 * NullPointerException naming tv_info if that child cannot be found.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obratix.R;

public final class IotTvUpdateInfoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInfo;

  private IotTvUpdateInfoListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotTvUpdateInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a detached row with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotTvUpdateInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row the parent's layout params. The
    // row is added with addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.iot_tv_update_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotTvUpdateInfoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_info is the only required child, so it is the only ID the error message can name.
      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new IotTvUpdateInfoListBinding((LinearLayout) rootView, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
