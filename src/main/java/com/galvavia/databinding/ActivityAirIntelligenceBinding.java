/*
 * Binds the activity_air_intelligence layout, exposing its ConstraintLayout root a second time as
 * container plus one required FragmentContainerView. inflate creates the tree detached and
 * optionally adds it to parent, then bind checks the child and throws with the resource name if it
 * is absent.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;

public final class ActivityAirIntelligenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView navHostFragmentActivityAirIntelligence;

  private ActivityAirIntelligenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull FragmentContainerView navHostFragmentActivityAirIntelligence) {
    this.rootView = rootView;
    this.container = container;
    this.navHostFragmentActivityAirIntelligence = navHostFragmentActivityAirIntelligence;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirIntelligenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirIntelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_air_intelligence, parent, false);
    // attachToParent true with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirIntelligenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root view itself, not a child lookup, so it can never be missing; a root
      // of any other type fails here with ClassCastException before the child check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.nav_host_fragment_activity_air_intelligence;
      FragmentContainerView navHostFragmentActivityAirIntelligence = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityAirIntelligence == null) {
        // Exits the block with id still holding the navigation host's id, which the code after the
        // block turns into the error text.
        break missingId;
      }

      return new ActivityAirIntelligenceBinding((ConstraintLayout) rootView, container,
          navHostFragmentActivityAirIntelligence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
