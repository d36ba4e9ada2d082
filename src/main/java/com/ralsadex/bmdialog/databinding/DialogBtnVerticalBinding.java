/*
 * Holds typed references to the views of the dialog_btn_vertical layout: a LinearLayout root with
 * two required Buttons, bottom_btn and top_btn. Both inflate overloads end in bind, which looks up
 * each button under the given root and only builds the instance once both are found, so neither
 * public field is ever null.
 */
package com.ralsadex.bmdialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmdialog.R;

public final class DialogBtnVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bottomBtn;

  @NonNull
  public final Button topBtn;

  private DialogBtnVerticalBinding(@NonNull LinearLayout rootView, @NonNull Button bottomBtn,
      @NonNull Button topBtn) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.topBtn = topBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBtnVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBtnVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root that bind expects;
    // when attachToParent is true the view is added to the parent afterwards.
    View root = inflater.inflate(R.layout.dialog_btn_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBtnVerticalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in order, bottom_btn first, so if both buttons are absent the exception names
    // bottom_btn.
    missingId: {
      id = R.id.bottom_btn;
      Button bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so after a break it names exactly the view that
      // failed.
      id = R.id.top_btn;
      Button topBtn = ViewBindings.findChildViewById(rootView, id);
      if (topBtn == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the root to be a LinearLayout.
      return new DialogBtnVerticalBinding((LinearLayout) rootView, bottomBtn, topBtn);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
