/*
 * Wraps the dialog_feedback_router_help layout in typed references to its help image, its tip and
 * title texts, and its root shadow layout. inflate builds the view tree and then calls bind; bind
 * can also be used on its own with an inflated root. bind finds each child by id and throws on the
 * first one missing, so a binding exists only when all of them are present.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bmlogplatform.R;
import com.ralsadex.libbaseui.view.CustomShadowLayout;

public final class DialogFeedbackRouterHelpBinding implements ViewBinding {
  @NonNull
  private final CustomShadowLayout rootView;

  @NonNull
  public final CustomShadowLayout cslOnlineService;

  @NonNull
  public final ImageView ivRouterHelp;

  @NonNull
  public final TextView tvRouterHelpTip;

  @NonNull
  public final TextView tvRouterHelpTitle;

  /**
   * Private, so bind is the only way in, and every field has been checked as present before this
   * runs.
   */
  private DialogFeedbackRouterHelpBinding(@NonNull CustomShadowLayout rootView,
      @NonNull CustomShadowLayout cslOnlineService, @NonNull ImageView ivRouterHelp,
      @NonNull TextView tvRouterHelpTip, @NonNull TextView tvRouterHelpTitle) {
    this.rootView = rootView;
    this.cslOnlineService = cslOnlineService;
    this.ivRouterHelp = ivRouterHelp;
    this.tvRouterHelpTip = tvRouterHelpTip;
    this.tvRouterHelpTitle = tvRouterHelpTitle;
  }

  @Override
  @NonNull
  public CustomShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackRouterHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackRouterHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand, so bind always gets the layout
    // root and never the parent.
    View root = inflater.inflate(R.layout.dialog_feedback_router_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackRouterHelpBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // id is updated before each lookup, so a break leaves it holding the id of the view that was
    // not found.
    missingId: {
      // The root view itself serves as cslOnlineService; the cast throws ClassCastException if the
      // root is not a CustomShadowLayout.
      CustomShadowLayout csl_online_service = (CustomShadowLayout) rootView;

      id = R.id.iv_router_help;
      ImageView ivRouterHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivRouterHelp == null) {
        break missingId;
      }

      id = R.id.tv_router_help_tip;
      TextView tvRouterHelpTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterHelpTip == null) {
        break missingId;
      }

      id = R.id.tv_router_help_title;
      TextView tvRouterHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterHelpTitle == null) {
        break missingId;
      }

      return new DialogFeedbackRouterHelpBinding((CustomShadowLayout) rootView,
          csl_online_service, ivRouterHelp, tvRouterHelpTip, tvRouterHelpTitle);
    }
    // Reached only after a break; the resource name makes the message readable instead of showing
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
