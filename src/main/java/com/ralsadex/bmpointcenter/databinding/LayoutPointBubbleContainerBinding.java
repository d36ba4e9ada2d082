/*
 * Wraps the ten point-bubble children of a ConstraintLayout root as nested
 * LayoutPointBubbleBinding objects. inflate builds the layout_point_bubble_container layout and
 * hands the root to bind. Callers can also pass an existing view to bind directly. bind looks up
 * each bubble id in a fixed order and builds an instance only when all ten are found. Otherwise it
 * throws NullPointerException naming the first missing id. Every field is set once in the private
 * constructor, so an instance never holds a partially bound set of bubbles.
 */
package com.ralsadex.bmpointcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmpointcenter.R;

public final class LayoutPointBubbleContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutPointBubbleBinding llBubble1;

  @NonNull
  public final LayoutPointBubbleBinding llBubble10;

  @NonNull
  public final LayoutPointBubbleBinding llBubble2;

  @NonNull
  public final LayoutPointBubbleBinding llBubble3;

  @NonNull
  public final LayoutPointBubbleBinding llBubble4;

  @NonNull
  public final LayoutPointBubbleBinding llBubble5;

  @NonNull
  public final LayoutPointBubbleBinding llBubble6;

  @NonNull
  public final LayoutPointBubbleBinding llBubble7;

  @NonNull
  public final LayoutPointBubbleBinding llBubble8;

  @NonNull
  public final LayoutPointBubbleBinding llBubble9;

  /**
   * Only bind calls this constructor. Its parameters follow the order 1, 10, 2 … 9 rather than
   * numeric order, and all ten have the same type. Reordering the arguments would therefore
   * compile but attach bubbles to the wrong fields.
   */
  private LayoutPointBubbleContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutPointBubbleBinding llBubble1, @NonNull LayoutPointBubbleBinding llBubble10,
      @NonNull LayoutPointBubbleBinding llBubble2, @NonNull LayoutPointBubbleBinding llBubble3,
      @NonNull LayoutPointBubbleBinding llBubble4, @NonNull LayoutPointBubbleBinding llBubble5,
      @NonNull LayoutPointBubbleBinding llBubble6, @NonNull LayoutPointBubbleBinding llBubble7,
      @NonNull LayoutPointBubbleBinding llBubble8, @NonNull LayoutPointBubbleBinding llBubble9) {
    this.rootView = rootView;
    this.llBubble1 = llBubble1;
    this.llBubble10 = llBubble10;
    this.llBubble2 = llBubble2;
    this.llBubble3 = llBubble3;
    this.llBubble4 = llBubble4;
    this.llBubble5 = llBubble5;
    this.llBubble6 = llBubble6;
    this.llBubble7 = llBubble7;
    this.llBubble8 = llBubble8;
    this.llBubble9 = llBubble9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPointBubbleContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root is returned detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPointBubbleContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: the parent only supplies layout params, and attaching is
    // done by hand below. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_point_bubble_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPointBubbleContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id in id before it searches, so a break leaves id naming the view that
    // was not found. For example, if ll_bubble_3 is absent, bubbles 1, 10 and 2 bind first, then
    // the break runs with id = R.id.ll_bubble_3.
    missingId: {
      id = R.id.ll_bubble_1;
      View llBubble1 = ViewBindings.findChildViewById(rootView, id);
      if (llBubble1 == null) {
        break missingId;
      }
      // Each child view is wrapped in its bubble binding as soon as it is found, before the next
      // id is looked up.
      LayoutPointBubbleBinding binding_llBubble1 = LayoutPointBubbleBinding.bind(llBubble1);

      // The lookup order is 1, 10, 2 … 9. When several bubbles are missing, the one reported is
      // the first missing in this order, not the lowest number.
      id = R.id.ll_bubble_10;
      View llBubble10 = ViewBindings.findChildViewById(rootView, id);
      if (llBubble10 == null) {
        break missingId;
      }
      LayoutPointBubbleBinding binding_llBubble10 = LayoutPointBubbleBinding.bind(llBubble10);

      id = R.id.ll_bubble_2;
      View llBubble2 = ViewBindings.findChildViewById(rootView, id);
      if (llBubble2 == null) {
        break missingId;
      }
      LayoutPointBubbleBinding binding_llBubble2 = LayoutPointBubbleBinding.bind(llBubble2);

      id = R.id.ll_bubble_3;
      View llBubble3 = ViewBindings.findChildViewById(rootView, id);
      if (llBubble3 == null) {
        break missingId;
      }
      LayoutPointBubbleBinding binding_llBubble3 = LayoutPointBubbleBinding.bind(llBubble3);

      id = R.id.ll_bubble_4;
      View llBubble4 = ViewBindings.findChildViewById(rootView, id);
      if (llBubble4 == null) {
        break missingId;
      }
      LayoutPointBubbleBinding binding_llBubble4 = LayoutPointBubbleBinding.bind(llBubble4);

      id = R.id.ll_bubble_5;
      View llBubble5 = ViewBindings.findChildViewById(rootView, id);
      if (llBubble5 == null) {
        break missingId;
      }
      LayoutPointBubbleBinding binding_llBubble5 = LayoutPointBubbleBinding.bind(llBubble5);

      id = R.id.ll_bubble_6;
      View llBubble6 = ViewBindings.findChildViewById(rootView, id);
      if (llBubble6 == null) {
        break missingId;
      }
      LayoutPointBubbleBinding binding_llBubble6 = LayoutPointBubbleBinding.bind(llBubble6);

      id = R.id.ll_bubble_7;
      View llBubble7 = ViewBindings.findChildViewById(rootView, id);
      if (llBubble7 == null) {
        break missingId;
      }
      LayoutPointBubbleBinding binding_llBubble7 = LayoutPointBubbleBinding.bind(llBubble7);

      id = R.id.ll_bubble_8;
      View llBubble8 = ViewBindings.findChildViewById(rootView, id);
      if (llBubble8 == null) {
        break missingId;
      }
      LayoutPointBubbleBinding binding_llBubble8 = LayoutPointBubbleBinding.bind(llBubble8);

      id = R.id.ll_bubble_9;
      View llBubble9 = ViewBindings.findChildViewById(rootView, id);
      if (llBubble9 == null) {
        break missingId;
      }
      LayoutPointBubbleBinding binding_llBubble9 = LayoutPointBubbleBinding.bind(llBubble9);

      // The cast runs only after all ten lookups succeed. A root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-id error.
      return new LayoutPointBubbleContainerBinding((ConstraintLayout) rootView, binding_llBubble1,
          binding_llBubble10, binding_llBubble2, binding_llBubble3, binding_llBubble4,
          binding_llBubble5, binding_llBubble6, binding_llBubble7, binding_llBubble8,
          binding_llBubble9);
    }
    // getResourceName turns the numeric id into its full resource name, giving a message such as
    // "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
