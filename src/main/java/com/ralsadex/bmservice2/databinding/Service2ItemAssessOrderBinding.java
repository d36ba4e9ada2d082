/*
 * Binds the assess order item layout without data binding by looking up five required children
 * under a ConstraintLayout root: an action text view, an icon, a plain divider view, and subtitle
 * and title text views. inflate creates the tree from service2_item_assess_order and hands it to
 * bind. bind either returns a holder with all five views or throws, naming the first one it could
 * not find.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmservice2.R;

/**
 * Binding for service2_item_assess_order (view binding, not data binding): the views that the code reads.
 */
public final class Service2ItemAssessOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAssess;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private Service2ItemAssessOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAssess, @NonNull ImageView ivIcon, @NonNull View lineView, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAssess = btnAssess;
    this.ivIcon = ivIcon;
    this.lineView = lineView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Service2ItemAssessOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Service2ItemAssessOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but leaves attaching to the addView below, so the
    // root is never added twice.
    View root = inflater.inflate(R.layout.service2_item_assess_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Service2ItemAssessOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss, and id keeps that miss; for
    // example, if btn_assess is found but iv_icon is not, the exception names iv_icon and
    // line_view onwards are never searched.
    missingId: {
      id = R.id.btn_assess;
      TextView btnAssess = ViewBindings.findChildViewById(rootView, id);
      if (btnAssess == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line_view;
      // Typed as plain View, so any view class with this id satisfies the lookup.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast needs the layout's top element to be
      // a ConstraintLayout.
      return new Service2ItemAssessOrderBinding((ConstraintLayout) rootView, btnAssess, ivIcon, lineView, tvSubTitle, tvTitle);
    }
    // Turns the numeric id of the missing view into its resource name so the exception tells which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
