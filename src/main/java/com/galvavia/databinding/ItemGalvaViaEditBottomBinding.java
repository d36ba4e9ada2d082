/*
 * Binds the item_chat_asst_edit_bottom layout, whose root ConstraintLayout holds an EditText, send
 * and voice images, three TextViews, a background view, an animation image, a TabShadowView and a
 * spacer. inflate creates the tree and passes its root to bind, which resolves twelve required
 * descendants in a fixed order and then calls the private constructor with them. The root is
 * stored both as rootView and as clEdittext, which name the same object. The fields are final, so
 * the binding reflects the views found at bind time.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;
import com.ralsadex.bmcomm.ui.view.TabShadowView;

public final class ItemGalvaViaEditBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEdittext;

  @NonNull
  public final ImageView editBgAnimView;

  @NonNull
  public final View editLayoutBg;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final ConstraintLayout flEdit;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final TabShadowView shadowView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final View touchView;

  @NonNull
  public final TextView tvAirIntelligence;

  @NonNull
  public final TextView tvDeepseekSwitch;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public static ItemGalvaViaEditBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalvaViaEditBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, taking layout params from parent if one is given; with
    // attachToParent true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_asst_edit_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private so that bind is the only way in, and bind supplies each argument only after its lookup
   * returned non-null.
   */
  private ItemGalvaViaEditBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEdittext, @NonNull ImageView editBgAnimView,
      @NonNull View editLayoutBg, @NonNull EditText etQuestion, @NonNull ConstraintLayout flEdit,
      @NonNull ImageView ivSend, @NonNull ImageView ivVoice, @NonNull TabShadowView shadowView,
      @NonNull Space spacer, @NonNull View touchView, @NonNull TextView tvAirIntelligence,
      @NonNull TextView tvDeepseekSwitch, @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.clEdittext = clEdittext;
    this.editBgAnimView = editBgAnimView;
    this.editLayoutBg = editLayoutBg;
    this.etQuestion = etQuestion;
    this.flEdit = flEdit;
    this.ivSend = ivSend;
    this.ivVoice = ivVoice;
    this.shadowView = shadowView;
    this.spacer = spacer;
    this.touchView = touchView;
    this.tvAirIntelligence = tvAirIntelligence;
    this.tvDeepseekSwitch = tvDeepseekSwitch;
    this.tvVoice = tvVoice;
  }

  @NonNull
  public static ItemGalvaViaEditBottomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // findChildViewById searches below the root, never the root itself, so the root's own view
      // comes from a cast, which throws ClassCastException for a root of another type before any
      // child is checked.
      ConstraintLayout clEdittext = (ConstraintLayout) rootView;

      id = R.id.edit_bg_anim_view;
      ImageView editBgAnimView = ViewBindings.findChildViewById(rootView, id);
      if (editBgAnimView == null) {
        break missingId;
      }

      id = R.id.edit_layout_bg;
      // editLayoutBg and later touchView are typed as plain View, so any view class with these ids
      // is accepted, while typed lookups such as EditText fail with ClassCastException on a
      // mismatch.
      View editLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (editLayoutBg == null) {
        break missingId;
      }

      id = R.id.et_question;
      EditText etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.flEdit;
      ConstraintLayout flEdit = ViewBindings.findChildViewById(rootView, id);
      if (flEdit == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      // TabShadowView comes from the bmcomm ui package, so the layout must declare that class or a
      // subclass under shadow_view for this assignment to succeed.
      TabShadowView shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.touch_view;
      View touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.tv_air_intelligence;
      TextView tvAirIntelligence = ViewBindings.findChildViewById(rootView, id);
      if (tvAirIntelligence == null) {
        break missingId;
      }

      id = R.id.tv_deepseek_switch;
      TextView tvDeepseekSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepseekSwitch == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the argument order must match the
      // constructor, where neighbours share types (ivSend and ivVoice, three TextViews) and a swap
      // would still compile.
      return new ItemGalvaViaEditBottomBinding((ConstraintLayout) rootView, clEdittext,
          editBgAnimView, editLayoutBg, etQuestion, flEdit, ivSend, ivVoice, shadowView, spacer,
          touchView, tvAirIntelligence, tvDeepseekSwitch, tvVoice);
    }
    // id holds the last value assigned before the break, for example R.id.iv_send if the four
    // earlier lookups succeeded and iv_send was absent, so the message names exactly one missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
