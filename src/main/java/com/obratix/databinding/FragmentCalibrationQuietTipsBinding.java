/*
 * Binds a RelativeLayout-rooted layout to typed fields for one button and one text view. Either
 * inflate overload inflates the layout and hands its root to bind, which resolves both children or
 * throws an exception naming the missing ID.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obratix.R;

public final class FragmentCalibrationQuietTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoNext;

  @NonNull
  public final AppCompatTextView tvText;

  private FragmentCalibrationQuietTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGoNext, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.btnGoNext = btnGoNext;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalibrationQuietTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalibrationQuietTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the layout root comes back instead of the parent. A true flag is honoured by the
    // addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_calibration_quiet_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalibrationQuietTipsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // If btn_go_next is found but tv_text is not, the second break leaves id at R.id.tv_text, and
    // the code after the block builds the message from it.
    missingId: {
      id = R.id.btn_go_next;
      Button btnGoNext = ViewBindings.findChildViewById(rootView, id);
      if (btnGoNext == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // A root of any other layout type fails here with ClassCastException rather than the
      // missing-view exception.
      return new FragmentCalibrationQuietTipsBinding((RelativeLayout) rootView, btnGoNext, tvText);
    }
    // getResourceName converts the int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
