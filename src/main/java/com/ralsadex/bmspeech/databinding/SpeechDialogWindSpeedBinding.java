/*
 * Binds the eight views of the speech_dialog_wind_speed layout to final fields on a
 * ConstraintLayout root. These include a WindSpeedBar and the button, texts, container and divider
 * around it. Callers get a binding either from inflate, which creates the tree and then delegates,
 * or from bind on an existing root. bind resolves each id in field order and builds the binding
 * only when none is missing. The first missing id is reported by name in a NullPointerException.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;
import com.ralsadex.bmspeech.view.WindSpeedBar;

public final class SpeechDialogWindSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with the project's WindSpeedBar type, so bar_wind_speed must be an instance of that
   * class.
   */
  @NonNull
  public final WindSpeedBar barWindSpeed;

  @NonNull
  public final ImageView barWindSpeedBtn;

  @NonNull
  public final TextView btnClose;

  /**
   * Held as a plain View, so any view class with id split satisfies the lookup.
   */
  @NonNull
  public final View split;

  @NonNull
  public final TextView tvWindSpeed;

  /**
   * A FrameLayout despite the tv prefix; the lookup is checked against FrameLayout, not TextView.
   */
  @NonNull
  public final FrameLayout tvWindSpeedBarContainer;

  /**
   * A ConstraintLayout child, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout tvWindSpeedTitle;

  @NonNull
  public final TextView tvWindSpeedValue;

  /**
   * Stores the views that bind found, in the same order bind looks them up.
   */
  private SpeechDialogWindSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull WindSpeedBar barWindSpeed, @NonNull ImageView barWindSpeedBtn,
      @NonNull TextView btnClose, @NonNull View split, @NonNull TextView tvWindSpeed,
      @NonNull FrameLayout tvWindSpeedBarContainer, @NonNull ConstraintLayout tvWindSpeedTitle,
      @NonNull TextView tvWindSpeedValue) {
    this.rootView = rootView;
    this.barWindSpeed = barWindSpeed;
    this.barWindSpeedBtn = barWindSpeedBtn;
    this.btnClose = btnClose;
    this.split = split;
    this.tvWindSpeed = tvWindSpeed;
    this.tvWindSpeedBarContainer = tvWindSpeedBarContainer;
    this.tvWindSpeedTitle = tvWindSpeedTitle;
    this.tvWindSpeedValue = tvWindSpeedValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechDialogWindSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechDialogWindSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment never happens inside inflate. parent, if given, only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.speech_dialog_wind_speed, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechDialogWindSpeedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order runs from bar_wind_speed to tv_wind_speed_value. Example: if split and
    // tv_wind_speed_value are both absent, the exception names split, the fourth lookup, and the
    // later ones are never tried.
    missingId: {
      id = R.id.bar_wind_speed;
      WindSpeedBar barWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (barWindSpeed == null) {
        break missingId;
      }

      id = R.id.bar_wind_speed_btn;
      ImageView barWindSpeedBtn = ViewBindings.findChildViewById(rootView, id);
      if (barWindSpeedBtn == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.split;
      View split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed;
      TextView tvWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeed == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed_bar_container;
      FrameLayout tvWindSpeedBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeedBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed_title;
      ConstraintLayout tvWindSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed_value;
      TextView tvWindSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeedValue == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root is cast to ConstraintLayout, which
      // throws if the layout root has another class.
      return new SpeechDialogWindSpeedBinding((ConstraintLayout) rootView, barWindSpeed,
          barWindSpeedBtn, btnClose, split, tvWindSpeed, tvWindSpeedBarContainer, tvWindSpeedTitle,
          tvWindSpeedValue);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
