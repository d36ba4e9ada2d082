/*
 * Gives typed access to the iv_air_brain ImageView of the floating window layout. inflate hands
 * the root to bind, which finds that view and wraps it with the ConstraintLayout root, or throws
 * naming the missing id.
 */
package com.ralsadex.bmreact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmreact.R;

public final class LayoutAirIntelligenceFloatingWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAirBrain;

  private LayoutAirIntelligenceFloatingWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAirBrain) {
    this.rootView = rootView;
    this.ivAirBrain = ivAirBrain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAirIntelligenceFloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAirIntelligenceFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only lends layout params; addView then attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_air_intelligence_floating_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAirIntelligenceFloatingWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_air_brain;
      // Returns null when no view under the root carries iv_air_brain, which breaks out to the
      // exception.
      ImageView ivAirBrain = ViewBindings.findChildViewById(rootView, id);
      if (ivAirBrain == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new LayoutAirIntelligenceFloatingWindowBinding((ConstraintLayout) rootView, ivAirBrain);
    }
    // With a single lookup, id here can only be R.id.iv_air_brain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
