/*
 * Binds the activity_aiintelligence layout, whose root must be a ConstraintLayout holding a
 * FragmentContainerView, and exposes that child as a field. The inflate overloads build the view
 * tree and hand it to bind, which looks up the child and either returns a binding or throws naming
 * the missing id.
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

public final class ActivityAiintelligenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragmentActivityAirIntelligence;

  private ActivityAiintelligenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragmentActivityAirIntelligence) {
    this.rootView = rootView;
    this.navHostFragmentActivityAirIntelligence = navHostFragmentActivityAirIntelligence;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiintelligenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiintelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than
    // parent; parent must be non-null when attachToParent is true, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.activity_aiintelligence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiintelligenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav_host_fragment_activity_air_intelligence;
      FragmentContainerView navHostFragmentActivityAirIntelligence = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityAirIntelligence == null) {
        // Leaves the labelled block with id still set to the lookup that failed, so the message
        // below names that view.
        break missingId;
      }

      return new ActivityAiintelligenceBinding((ConstraintLayout) rootView,
          navHostFragmentActivityAirIntelligence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
