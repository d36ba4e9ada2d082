/*
 * Gives typed access to the views of the widget_activity_layout resource through final fields, so
 * callers do not repeat id lookups. Both inflate overloads pass the inflated root to bind. bind
 * finds each required view in a fixed order and returns a complete instance, or throws on the
 * first view it cannot find. The clShowWidget field is itself a binding, built by passing the
 * found child view to WidgetItemShowWidgetBinding.bind.
 */
package com.selvivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvivo.R;

public final class WidgetActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDevices;

  @NonNull
  public final ConstraintLayout clNoDevice;

  /**
   * Wraps the included child layout, whose views are reached as clShowWidget.sbAiAsst and
   * clShowWidget.tvAiAsst.
   */
  @NonNull
  public final WidgetItemShowWidgetBinding clShowWidget;

  @NonNull
  public final ImageView ivNoDevice;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvHomeDevices;

  @NonNull
  public final TextView tvWidgetTips;

  @NonNull
  public final View vLine;

  private WidgetActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDevices, @NonNull ConstraintLayout clNoDevice,
      @NonNull WidgetItemShowWidgetBinding clShowWidget, @NonNull ImageView ivNoDevice,
      @NonNull RecyclerView rvDevices, @NonNull TextView tvFamily,
      @NonNull TextView tvHomeDevices, @NonNull TextView tvWidgetTips, @NonNull View vLine) {
    this.rootView = rootView;
    this.clDevices = clDevices;
    this.clNoDevice = clNoDevice;
    this.clShowWidget = clShowWidget;
    this.ivNoDevice = ivNoDevice;
    this.rvDevices = rvDevices;
    this.tvFamily = tvFamily;
    this.tvHomeDevices = tvHomeDevices;
    this.tvWidgetTips = tvWidgetTips;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetActivityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. For example, if clDevices and clNoDevice exist but clShowWidget does not, id ends
    // as R.id.clShowWidget.
    missingId: {
      id = R.id.clDevices;
      ConstraintLayout clDevices = ViewBindings.findChildViewById(rootView, id);
      if (clDevices == null) {
        break missingId;
      }

      id = R.id.clNoDevice;
      ConstraintLayout clNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (clNoDevice == null) {
        break missingId;
      }

      id = R.id.clShowWidget;
      View clShowWidget = ViewBindings.findChildViewById(rootView, id);
      if (clShowWidget == null) {
        break missingId;
      }
      // Runs the nested bind at once, so a view missing inside the included layout throws from
      // there before the later ids here are checked.
      WidgetItemShowWidgetBinding binding_clShowWidget = WidgetItemShowWidgetBinding.bind(clShowWidget);

      id = R.id.ivNoDevice;
      ImageView ivNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDevice == null) {
        break missingId;
      }

      id = R.id.rvDevices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.tvFamily;
      TextView tvFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tvHomeDevices;
      TextView tvHomeDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDevices == null) {
        break missingId;
      }

      id = R.id.tvWidgetTips;
      TextView tvWidgetTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTips == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new WidgetActivityLayoutBinding((ConstraintLayout) rootView, clDevices, clNoDevice,
          binding_clShowWidget, ivNoDevice, rvDevices, tvFamily, tvHomeDevices, tvWidgetTips,
          vLine);
    }
    // Turns the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
