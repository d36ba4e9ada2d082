/*
 * Gives typed access to the seven children of the scene_item_can_execute layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass the result to bind. bind
 * looks up each child under the root and either builds the holder or throws, naming the first id
 * it could not find. Every view reference is fixed in the constructor, and getRoot hands back the
 * same root that bind received.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.widgets.SceneExecuteTextButton;
import com.yalantis.ucrop.view.widget.rcimage.RCImageView;

public final class SceneItemCanExecuteBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is typed as ConstraintLayout because bind casts
   * the incoming root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAutomaticSwitch;

  @NonNull
  public final SceneExecuteTextButton executeBtn;

  @NonNull
  public final RCImageView ivIcon;

  @NonNull
  public final LinearLayout layoutGoOpen;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeTag;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field can hold
   * null.
   */
  private SceneItemCanExecuteBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAutomaticSwitch, @NonNull SceneExecuteTextButton executeBtn,
      @NonNull RCImageView ivIcon, @NonNull LinearLayout layoutGoOpen, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull TextView tvTypeTag) {
    this.rootView = rootView;
    this.cbAutomaticSwitch = cbAutomaticSwitch;
    this.executeBtn = executeBtn;
    this.ivIcon = ivIcon;
    this.layoutGoOpen = layoutGoOpen;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvTypeTag = tvTypeTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneItemCanExecuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneItemCanExecuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it can supply layout params, while
    // attaching stays under the flag check below.
    View root = inflater.inflate(R.layout.scene_item_can_execute, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneItemCanExecuteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Each break jumps past the return and leaves id holding the lookup that failed. For example,
    // if both iv_icon and tv_title are absent, the search stops at iv_icon, the third check, so
    // the message names iv_icon and never reaches tv_title.
    missingId: {
      id = R.id.cb_automatic_switch;
      CheckBox cbAutomaticSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbAutomaticSwitch == null) {
        break missingId;
      }

      id = R.id.execute_btn;
      SceneExecuteTextButton executeBtn = ViewBindings.findChildViewById(rootView, id);
      if (executeBtn == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RCImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_go_open;
      LinearLayout layoutGoOpen = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoOpen == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_tag;
      TextView tvTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTag == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast still throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new SceneItemCanExecuteBinding((ConstraintLayout) rootView, cbAutomaticSwitch,
          executeBtn, ivIcon, layoutGoOpen, tvContent, tvTitle, tvTypeTag);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
