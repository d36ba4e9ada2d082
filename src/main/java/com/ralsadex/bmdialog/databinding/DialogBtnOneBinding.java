/*
 * Holds typed references to the views of the dialog_btn_one layout: a LinearLayout root and one
 * required Button with the id one_btn. Callers either inflate the layout through inflate, which
 * ends in bind, or pass an already inflated view straight to bind; both paths build the instance
 * through the private constructor, so every instance has both fields set.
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

public final class DialogBtnOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button oneBtn;

  private DialogBtnOneBinding(@NonNull LinearLayout rootView, @NonNull Button oneBtn) {
    this.rootView = rootView;
    this.oneBtn = oneBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBtnOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBtnOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false, so the parent supplies only layout
    // parameters and the returned view is the layout's own root, which bind needs; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.dialog_btn_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBtnOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block sends every failed lookup to one error path, with id still holding the id
    // that was not found; reaching the return means the required child exists.
    missingId: {
      id = R.id.one_btn;
      Button oneBtn = ViewBindings.findChildViewById(rootView, id);
      if (oneBtn == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be the layout's LinearLayout root; any other
      // type throws ClassCastException.
      return new DialogBtnOneBinding((LinearLayout) rootView, oneBtn);
    }
    // The numeric id is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
