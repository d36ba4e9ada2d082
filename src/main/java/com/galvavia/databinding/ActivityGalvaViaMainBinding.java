/*
 * Inflates or wraps the activity_chat_asst_main layout and exposes its one required fragment host.
 * inflate always inflates detached, attaches to parent only on request, and routes every tree
 * through bind, so a missing child is reported the same way whichever entry point is used.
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

/**
 * Binding for activity_chat_asst_main; fragmentGalvaVia is the only required child, and bind
 * rejects a layout without it.
 */
public final class ActivityGalvaViaMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentGalvaVia;

  private ActivityGalvaViaMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentGalvaVia) {
    this.rootView = rootView;
    this.fragmentGalvaVia = fragmentGalvaVia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalvaViaMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalvaViaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_asst_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalvaViaMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is named fragmentGalvaVia but the id looked up is fragment_chat_asst; the id,
      // not the field name, decides which view is bound.
      id = R.id.fragment_chat_asst;
      FragmentContainerView fragmentGalvaVia = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGalvaVia == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here rather than the message below.
      return new ActivityGalvaViaMainBinding((ConstraintLayout) rootView, fragmentGalvaVia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
