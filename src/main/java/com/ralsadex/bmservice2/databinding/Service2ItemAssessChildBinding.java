/*
 * Binds the assess child item layout without data binding. inflate creates the view tree and bind
 * looks up the one required text view, returning an immutable holder whose root also serves as
 * clRoot. If that child is missing, bind throws instead of returning a partial binding.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmservice2.R;

/**
 * Binding for service2_item_assess_child (view binding, not data binding): the views that the code reads.
 */
public final class Service2ItemAssessChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvAssessChild;

  private Service2ItemAssessChildBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull TextView tvAssessChild) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvAssessChild = tvAssessChild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Service2ItemAssessChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Service2ItemAssessChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never attaches here; the addView below does that
    // when asked, so the root is not added twice.
    View root = inflater.inflate(R.layout.service2_item_assess_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Service2ItemAssessChildBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still naming the view that was not
    // found, so the message below reports that resource name.
    missingId: {
      id = R.id.tv_assess_child;
      TextView tvAssessChild = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessChild == null) {
        break missingId;
      }

      // The root itself is clRoot, so the layout's top element must be a ConstraintLayout or this
      // cast throws ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;
      return new Service2ItemAssessChildBinding((ConstraintLayout) rootView, clRoot, tvAssessChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
