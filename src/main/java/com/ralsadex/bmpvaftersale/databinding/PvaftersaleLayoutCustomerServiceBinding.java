/*
 * Wraps the pvaftersale_layout_customer_service layout: a LinearLayout root holding one TextView,
 * tv_customer_service_desc. inflate inflates detached, adds the root to the parent only when
 * asked, and passes it to bind. bind finds the TextView beneath the root or throws a
 * NullPointerException naming its id.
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

/**
 * Holds the views of pvaftersale_layout_customer_service; written from its callers, as view binding generates it.
 */
public final class PvaftersaleLayoutCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomerServiceDesc;

  private PvaftersaleLayoutCustomerServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCustomerServiceDesc) {
    this.rootView = rootView;
    this.tvCustomerServiceDesc = tvCustomerServiceDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, so it is the inflated root, not any parent it was added
    // to.
    return rootView;
  }

  @NonNull
  public static PvaftersaleLayoutCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PvaftersaleLayoutCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pvaftersale_layout_customer_service, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PvaftersaleLayoutCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_customer_service_desc;
      // Only descendants of rootView are searched, so a root that is not a ViewGroup always fails
      // this lookup.
      TextView tvCustomerServiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerServiceDesc == null) {
        break missingId;
      }

      return new PvaftersaleLayoutCustomerServiceBinding((LinearLayout) rootView, tvCustomerServiceDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
