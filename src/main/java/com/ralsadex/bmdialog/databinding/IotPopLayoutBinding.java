/*
 * Wraps the iot_pop_layout layout, a LinearLayout root holding a single RecyclerView. inflate
 * creates the view tree and optionally adds it to a parent, then defers to bind. bind finds the
 * RecyclerView by id and throws a NullPointerException naming the id if it is missing.
 */
package com.ralsadex.bmdialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmdialog.R;

public final class IotPopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView popRecycler;

  private IotPopLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView popRecycler) {
    this.rootView = rootView;
    this.popRecycler = popRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done with addView instead, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.iot_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotPopLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // pop_recycler is the only required child, so a miss can only report this id.
      id = R.id.pop_recycler;
      RecyclerView popRecycler = ViewBindings.findChildViewById(rootView, id);
      if (popRecycler == null) {
        break missingId;
      }

      // The cast fails if the layout root is not a LinearLayout.
      return new IotPopLayoutBinding((LinearLayout) rootView, popRecycler);
    }
    // Converts the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
