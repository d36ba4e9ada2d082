/*
 * Gives typed access to the eight children of the scene_item_can_execute_new layout, whose root is
 * a CardView. The inflate overloads inflate the layout and hand the root to bind. bind resolves
 * every child in a fixed order and either constructs the holder or throws a NullPointerException
 * naming the first id it could not find. The title is held as a TCLTextView and the button
 * container as a ConstraintLayout, so callers get those exact types without casting.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.widgets.SceneExecuteTextButton;
import com.ralsadex.libbaseui.view.TCLTextView;
import com.yalantis.ucrop.view.widget.rcimage.RCImageView;

public final class SceneItemCanExecuteNewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as a CardView, because bind casts the root to that class.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout found by the btn_parent id; it is a child of the CardView root, not the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout btnParent;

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
  public final TCLTextView tvTitle;

  @NonNull
  public final TextView tvTypeTag;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only once all eight
   * views are found.
   */
  private SceneItemCanExecuteNewBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout btnParent, @NonNull CheckBox cbAutomaticSwitch,
      @NonNull SceneExecuteTextButton executeBtn, @NonNull RCImageView ivIcon,
      @NonNull LinearLayout layoutGoOpen, @NonNull TextView tvContent,
      @NonNull TCLTextView tvTitle, @NonNull TextView tvTypeTag) {
    this.rootView = rootView;
    this.btnParent = btnParent;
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneItemCanExecuteNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneItemCanExecuteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens below, and only when the flag
    // asks for it.
    View root = inflater.inflate(R.layout.scene_item_can_execute_new, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneItemCanExecuteNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // The lookups run in the listed order, and the first failure breaks out with id still set to
    // the failing id. For example, with btn_parent present but cb_automatic_switch and tv_title
    // missing, id ends as cb_automatic_switch, the second check.
    missingId: {
      id = R.id.btn_parent;
      ConstraintLayout btnParent = ViewBindings.findChildViewById(rootView, id);
      if (btnParent == null) {
        break missingId;
      }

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
      // The lookup's result type is taken from the variable, so tv_title must be a TCLTextView in
      // the layout. A different class would fail with ClassCastException, not with the
      // missing-view message.
      TCLTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_tag;
      TextView tvTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTag == null) {
        break missingId;
      }

      // This return is reached only when every lookup succeeded. The CardView cast throws if the
      // root is of another type.
      return new SceneItemCanExecuteNewBinding((CardView) rootView, btnParent, cbAutomaticSwitch,
          executeBtn, ivIcon, layoutGoOpen, tvContent, tvTitle, tvTypeTag);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
