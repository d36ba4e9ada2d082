/*
 * Gives typed access to the views of the speech_activity_timber_clone_tips layout, whose root is a
 * NestedScrollView. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * five required children by ID and either returns a binding that holds them or throws an exception
 * naming the first one it could not find. The constructor is private, so bind is the only way to
 * create an instance and every public field is set exactly once.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

public final class SpeechActivityTimberCloneTipsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnStartRecord;

  @NonNull
  public final CheckBox checkboxAgreement;

  @NonNull
  public final RelativeLayout checkboxParent;

  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final TextView tvAgreement;

  private SpeechActivityTimberCloneTipsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnStartRecord, @NonNull CheckBox checkboxAgreement,
      @NonNull RelativeLayout checkboxParent, @NonNull RecyclerView rvTips,
      @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.btnStartRecord = btnStartRecord;
    this.checkboxAgreement = checkboxAgreement;
    this.checkboxParent = checkboxParent;
    this.rvTips = rvTips;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechActivityTimberCloneTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechActivityTimberCloneTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here: parent only supplies layout params, and addView does
    // the attaching below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.speech_activity_timber_clone_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechActivityTimberCloneTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id on the first absent
    // view in this order. For example, if checkbox_agreement is missing, rv_tips and tv_agreement
    // are never searched and the message names checkbox_agreement.
    missingId: {
      id = R.id.btn_start_record;
      TextView btnStartRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnStartRecord == null) {
        break missingId;
      }

      id = R.id.checkbox_agreement;
      CheckBox checkboxAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgreement == null) {
        break missingId;
      }

      id = R.id.checkbox_parent;
      RelativeLayout checkboxParent = ViewBindings.findChildViewById(rootView, id);
      if (checkboxParent == null) {
        break missingId;
      }

      id = R.id.rv_tips;
      RecyclerView rvTips = ViewBindings.findChildViewById(rootView, id);
      if (rvTips == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; any other root type fails here with a
      // ClassCastException even when all five children exist.
      return new SpeechActivityTimberCloneTipsBinding((NestedScrollView) rootView, btnStartRecord,
          checkboxAgreement, checkboxParent, rvTips, tvAgreement);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
