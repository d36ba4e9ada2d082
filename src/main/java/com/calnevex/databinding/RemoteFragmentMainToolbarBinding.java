/*
 * Wraps the inflated toolbar layout. Its root is a RelativeLayout, and it is the only view this
 * binding holds. inflate builds the view tree and hands it to bind, which casts the root and
 * stores it.
 */
package com.calnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnevex.R;

/**
 * Views of remote_fragment_main_toolbar, the title bar included as rlTitle; the screens use only
 * its root.
 */
public final class RemoteFragmentMainToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private RemoteFragmentMainToolbarBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteFragmentMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off, and added below only when attachToParent asks for it. A true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.remote_fragment_main_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteFragmentMainToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a RelativeLayout, or the cast throws ClassCastException.
    return new RemoteFragmentMainToolbarBinding((RelativeLayout) rootView);
  }
}
