/*
 * Wraps the activity_guide_container layout, whose ConstraintLayout root is exposed both as
 * getRoot and as the public field main. bind performs no child lookups, so it fails only on a null
 * view or a root of another type.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvavia.R;

public final class ActivityGuideContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityGuideContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideContainerBinding bind(@NonNull View rootView) {
    // With no id lookups there is no missingId path; a null root gets this explicit exception
    // instead of failing on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // main and rootView refer to the same object.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityGuideContainerBinding((ConstraintLayout) rootView, main);
  }
}
