/*
 * Wraps the inflated activity_ble_analyse layout, whose root must be a FrameLayout, and exposes
 * its one fragment container. Both inflate overloads end in bind. bind finds the container by id
 * and throws at once if it is absent, so a returned binding always has a non-null fragmentMain.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bmlogplatform.R;

/**
 * A view binding class for the layout res/layout/activity_ble_analyse.xml.
 */
public final class ActivityBleAnalyseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentMain;

  private ActivityBleAnalyseBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentMain) {
    this.rootView = rootView;
    this.fragmentMain = fragmentMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params.
    // Attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_ble_analyse, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleAnalyseBinding bind(@NonNull View rootView) {
    int id = R.id.fragment_main;
    FragmentContainerView fragmentMain = ViewBindings.findChildViewById(rootView, id);
    // A missing container stops binding. The message carries the full resource name of the id
    // rather than its number.
    if (fragmentMain == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root view passed in to be a FrameLayout.
    return new ActivityBleAnalyseBinding((FrameLayout) rootView, fragmentMain);
  }
}
