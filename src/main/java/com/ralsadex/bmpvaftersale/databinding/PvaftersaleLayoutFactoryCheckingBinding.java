/*
 * Wraps the pvaftersale_layout_factory_checking layout: a LinearLayout root with four TextViews,
 * two named as buttons and two as logistics labels. bind resolves btn_check_logistic,
 * btn_modify_logistic, tv_logistics_code and tv_logistics_name beneath the root in that order. The
 * first missing id ends the search with a NullPointerException carrying its resource name. The
 * inflate overloads inflate detached, attach to the parent only on request, then go through bind,
 * so every field of an instance is non-null.
 */
package com.ralsadex.bmpvaftersale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralsadex.bmpvaftersale.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of pvaftersale_layout_factory_checking; written from its callers, as view binding generates it.
 */
public final class PvaftersaleLayoutFactoryCheckingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView even though it is named as a button, so any click handling is set on a
   * TextView.
   */
  @NonNull
  public final TextView btnCheckLogistic;

  @NonNull
  public final TextView btnModifyLogistic;

  @NonNull
  public final TextView tvLogisticsCode;

  @NonNull
  public final TextView tvLogisticsName;

  /**
   * All four views share one type, so swapping arguments here would compile and cross the fields;
   * bind passes them in lookup order.
   */
  private PvaftersaleLayoutFactoryCheckingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCheckLogistic, @NonNull TextView btnModifyLogistic,
      @NonNull TextView tvLogisticsCode, @NonNull TextView tvLogisticsName) {
    this.rootView = rootView;
    this.btnCheckLogistic = btnCheckLogistic;
    this.btnModifyLogistic = btnModifyLogistic;
    this.tvLogisticsCode = tvLogisticsCode;
    this.tvLogisticsName = tvLogisticsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PvaftersaleLayoutFactoryCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PvaftersaleLayoutFactoryCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says, so the returned root is the
    // inflated view, and the parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.pvaftersale_layout_factory_checking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PvaftersaleLayoutFactoryCheckingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_check_logistic;
      TextView btnCheckLogistic = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckLogistic == null) {
        break missingId;
      }

      id = R.id.btn_modify_logistic;
      TextView btnModifyLogistic = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyLogistic == null) {
        break missingId;
      }

      id = R.id.tv_logistics_code;
      TextView tvLogisticsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsCode == null) {
        break missingId;
      }

      id = R.id.tv_logistics_name;
      TextView tvLogisticsName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsName == null) {
        break missingId;
      }

      return new PvaftersaleLayoutFactoryCheckingBinding((LinearLayout) rootView, btnCheckLogistic,
          btnModifyLogistic, tvLogisticsCode, tvLogisticsName);
    }
    // With btn_modify_logistic and tv_logistics_code both absent, the search stops at
    // btn_modify_logistic, so only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
