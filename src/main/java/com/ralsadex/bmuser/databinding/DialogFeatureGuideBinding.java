/*
 * Holds typed references to the feature guide dialog's views and builds them from the
 * dialog_feature_guide layout. The three-argument inflate inflates the layout without attaching
 * it, adds it to the parent itself when asked, and then calls bind. bind looks up each required
 * child by id and constructs the binding only when every one is found. Lookup stops at the first
 * absent id, and that id's resource name is reported in a NullPointerException.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.user.ui.view.UserSettingItemView;

public final class DialogFeatureGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout divGuide;

  @NonNull
  public final ConstraintLayout divGuideTop;

  @NonNull
  public final UserSettingItemView smsGuideSwitch;

  @NonNull
  public final TextView tvContentGuide;

  @NonNull
  public final TextView tvIKnow;

  @NonNull
  public final TextView tvTitleGuide;

  @NonNull
  public final TextView tvTitleGuideBottom;

  private DialogFeatureGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout divGuide, @NonNull ConstraintLayout divGuideTop,
      @NonNull UserSettingItemView smsGuideSwitch, @NonNull TextView tvContentGuide,
      @NonNull TextView tvIKnow, @NonNull TextView tvTitleGuide,
      @NonNull TextView tvTitleGuideBottom) {
    this.rootView = rootView;
    this.divGuide = divGuide;
    this.divGuideTop = divGuideTop;
    this.smsGuideSwitch = smsGuideSwitch;
    this.tvContentGuide = tvContentGuide;
    this.tvIKnow = tvIKnow;
    this.tvTitleGuide = tvTitleGuide;
    this.tvTitleGuideBottom = tvTitleGuideBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeatureGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent-derived layout params are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeatureGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attachToParent is true, and the
    // view is added below instead, so the binding's root is always the inflated view. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.dialog_feature_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeatureGuideBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out while id still holds the missing view's
    // id, which the code after the block turns into the error message.
    missingId: {
      // The root must be a ConstraintLayout; any other type fails here with a ClassCastException
      // before any child lookup.
      ConstraintLayout divGuide = (ConstraintLayout) rootView;

      id = R.id.div_guide_top;
      ConstraintLayout divGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (divGuideTop == null) {
        break missingId;
      }

      id = R.id.sms_guide_switch;
      UserSettingItemView smsGuideSwitch = ViewBindings.findChildViewById(rootView, id);
      if (smsGuideSwitch == null) {
        break missingId;
      }

      id = R.id.tv_content_guide;
      TextView tvContentGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvContentGuide == null) {
        break missingId;
      }

      id = R.id.tv_i_know;
      TextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      id = R.id.tv_title_guide;
      TextView tvTitleGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGuide == null) {
        break missingId;
      }

      id = R.id.tv_title_guide_bottom;
      TextView tvTitleGuideBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGuideBottom == null) {
        break missingId;
      }

      return new DialogFeatureGuideBinding((ConstraintLayout) rootView, divGuide, divGuideTop,
          smsGuideSwitch, tvContentGuide, tvIKnow, tvTitleGuide, tvTitleGuideBottom);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
