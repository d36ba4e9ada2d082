/*
 * Binds the clone-timbre pre-record layout: a title, a confirm button, two gender views inside a
 * gender row, and two option rows, each with its own checkbox. inflate creates the view tree from
 * the layout resource and hands it to bind, which checks that all nine children exist before the
 * private constructor stores them. The fields are final, so a binding keeps pointing at the same
 * views for its whole life.
 */
package com.ralsadex.bmspeech.databinding;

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

import com.ralsadex.bmspeech.R;
import com.ralsadex.libbaseui.view.SimpleGenderView;

public final class SpeechActivityCloneTimberPreRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CheckBox checkboxSelectElder;

  @NonNull
  public final CheckBox checkboxSelectYong;

  @NonNull
  public final SimpleGenderView genderFemale;

  @NonNull
  public final SimpleGenderView genderMale;

  @NonNull
  public final LinearLayout genderParent;

  @NonNull
  public final LinearLayout selectElder;

  @NonNull
  public final LinearLayout selectYong;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way in. The argument order must match the call in bind, since
   * several parameters share a type and a swap would still compile.
   */
  private SpeechActivityCloneTimberPreRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull CheckBox checkboxSelectElder,
      @NonNull CheckBox checkboxSelectYong, @NonNull SimpleGenderView genderFemale,
      @NonNull SimpleGenderView genderMale, @NonNull LinearLayout genderParent,
      @NonNull LinearLayout selectElder, @NonNull LinearLayout selectYong,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.checkboxSelectElder = checkboxSelectElder;
    this.checkboxSelectYong = checkboxSelectYong;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.genderParent = genderParent;
    this.selectElder = selectElder;
    this.selectYong = selectYong;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechActivityCloneTimberPreRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the layout params declared on the layout's root are not applied, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechActivityCloneTimberPreRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching is done only by the addView below. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.speech_activity_clone_timber_pre_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechActivityCloneTimberPreRecordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in the declared order and stop at the first null, so the error names the
      // earliest missing id. If btn_confirm is absent, nothing else is searched.
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.checkbox_select_elder;
      CheckBox checkboxSelectElder = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelectElder == null) {
        break missingId;
      }

      id = R.id.checkbox_select_yong;
      CheckBox checkboxSelectYong = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelectYong == null) {
        break missingId;
      }

      id = R.id.gender_female;
      SimpleGenderView genderFemale = ViewBindings.findChildViewById(rootView, id);
      if (genderFemale == null) {
        break missingId;
      }

      id = R.id.gender_male;
      SimpleGenderView genderMale = ViewBindings.findChildViewById(rootView, id);
      if (genderMale == null) {
        break missingId;
      }

      id = R.id.gender_parent;
      LinearLayout genderParent = ViewBindings.findChildViewById(rootView, id);
      if (genderParent == null) {
        break missingId;
      }

      id = R.id.select_elder;
      LinearLayout selectElder = ViewBindings.findChildViewById(rootView, id);
      if (selectElder == null) {
        break missingId;
      }

      id = R.id.select_yong;
      LinearLayout selectYong = ViewBindings.findChildViewById(rootView, id);
      if (selectYong == null) {
        break missingId;
      }

      // The lookup covers only the root's descendants, so a view with this id elsewhere on the
      // screen is not picked up.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all nine children were found.
      return new SpeechActivityCloneTimberPreRecordBinding((ConstraintLayout) rootView, btnConfirm,
          checkboxSelectElder, checkboxSelectYong, genderFemale, genderMale, genderParent,
          selectElder, selectYong, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
