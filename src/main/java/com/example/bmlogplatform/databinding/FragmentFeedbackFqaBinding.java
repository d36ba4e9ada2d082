/*
 * Holds direct references to the views of the R.layout.fragment_feedback_fqa layout: a
 * ConstraintLayout root with a toolbar include, a button, a RecyclerView and a title TextView.
 * inflate creates the view tree and hands it to bind, which looks up each required child by id in
 * a fixed order and builds the object only when all four are present. The first missing view stops
 * the lookup with a NullPointerException naming its id. The result keeps no dirty state or
 * observers and only exposes the views.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bmlogplatform.R;

public final class FragmentFeedbackFqaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBleToolbarBinding bleTopBar;

  @NonNull
  public final Button btnFeedback;

  @NonNull
  public final RecyclerView familyList;

  @NonNull
  public final TextView tvTitle;

  private FragmentFeedbackFqaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBleToolbarBinding bleTopBar, @NonNull Button btnFeedback,
      @NonNull RecyclerView familyList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bleTopBar = bleTopBar;
    this.btnFeedback = btnFeedback;
    this.familyList = familyList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackFqaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackFqaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent, then attaches it by hand; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feedback_fqa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackFqaBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break out of the labeled block the error names
    // exactly the view that was absent.
    int id;
    missingId: {
      id = R.id.ble_top_bar;
      View bleTopBar = ViewBindings.findChildViewById(rootView, id);
      if (bleTopBar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so the view found for it is wrapped in its own binding
      // instead of being stored as a plain view.
      LayoutBleToolbarBinding binding_bleTopBar = LayoutBleToolbarBinding.bind(bleTopBar);

      id = R.id.btn_feedback;
      Button btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.family_list;
      RecyclerView familyList = ViewBindings.findChildViewById(rootView, id);
      if (familyList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentFeedbackFqaBinding((ConstraintLayout) rootView, binding_bleTopBar,
          btnFeedback, familyList, tvTitle);
    }
    // Example: when btn_feedback is absent, id still holds R.id.btn_feedback and the message ends
    // with its resource name in package:id/btn_feedback form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
