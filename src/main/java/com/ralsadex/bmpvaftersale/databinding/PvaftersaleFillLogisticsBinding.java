/*
 * Inflates a layout and binds six of its children to final fields: a button, an edit text, two
 * relative layouts and two text views. Both inflate overloads reach bind, which checks each child
 * in a fixed order and either constructs the immutable instance or throws with the missing view's
 * resource name. getRoot hands back the root cast to ConstraintLayout.
 */
package com.ralsadex.bmpvaftersale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmpvaftersale.R;

public final class PvaftersaleFillLogisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etLogisticsCode;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlLogistic;

  @NonNull
  public final TextView tvLogisticsName;

  @NonNull
  public final TextView tvMaxLengthTip;

  @NonNull
  public static PvaftersaleFillLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PvaftersaleFillLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the layout's own root as the returned view, so bind
    // searches and casts the right view.
    View root = inflater.inflate(R.layout.pvaftersale_fill_logistics, parent, false);
    // Requires a non-null parent when true, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private PvaftersaleFillLogisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etLogisticsCode,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlLogistic,
      @NonNull TextView tvLogisticsName, @NonNull TextView tvMaxLengthTip) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etLogisticsCode = etLogisticsCode;
    this.relativeLayout = relativeLayout;
    this.rlLogistic = rlLogistic;
    this.tvLogisticsName = tvLogisticsName;
    this.tvMaxLengthTip = tvMaxLengthTip;
  }

  @NonNull
  public static PvaftersaleFillLogisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The six lookups stop at the first null and jump to the throw with id unchanged. For example,
    // if btn_submit and et_logistics_code resolve but relativeLayout does not, the exception names
    // relativeLayout and rl_logistic is never looked up.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_logistics_code;
      EditText etLogisticsCode = ViewBindings.findChildViewById(rootView, id);
      if (etLogisticsCode == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      // Both relative-layout fields need their own ids in the layout; each is resolved separately
      // here.
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_logistic;
      RelativeLayout rlLogistic = ViewBindings.findChildViewById(rootView, id);
      if (rlLogistic == null) {
        break missingId;
      }

      id = R.id.tv_logistics_name;
      TextView tvLogisticsName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsName == null) {
        break missingId;
      }

      id = R.id.tv_max_length_tip;
      TextView tvMaxLengthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLengthTip == null) {
        break missingId;
      }

      // The arguments line up with the constructor's parameters in declaration order.
      return new PvaftersaleFillLogisticsBinding((ConstraintLayout) rootView, btnSubmit,
          etLogisticsCode, relativeLayout, rlLogistic, tvLogisticsName, tvMaxLengthTip);
    }
    // Only reached by a break, so id always holds the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
