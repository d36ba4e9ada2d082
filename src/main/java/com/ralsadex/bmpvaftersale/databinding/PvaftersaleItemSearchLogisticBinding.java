/*
 * Wraps the pvaftersale_item_search_logistic layout, a LinearLayout root holding one TextView.
 * inflate inflates the layout detached, adds it to the parent only when asked, and passes it to
 * bind. bind looks up tv_search_result beneath the root and throws with that id's name if it is
 * absent.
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
 * Holds the views of pvaftersale_item_search_logistic; written from its callers, as view binding generates it.
 */
public final class PvaftersaleItemSearchLogisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSearchResult;

  private PvaftersaleItemSearchLogisticBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSearchResult) {
    this.rootView = rootView;
    this.tvSearchResult = tvSearchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static PvaftersaleItemSearchLogisticBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied; to have them applied
    // against a container, use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PvaftersaleItemSearchLogisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pvaftersale_item_search_logistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PvaftersaleItemSearchLogisticBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_search_result;
      TextView tvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResult == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new PvaftersaleItemSearchLogisticBinding((LinearLayout) rootView, tvSearchResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
