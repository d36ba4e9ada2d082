/*
 * Wraps the iot_family_dialog_base_no_head layout, whose root is a RelativeLayout, and gives typed
 * access to five of its child views. Both inflate overloads inflate the layout and pass the root
 * to bind. bind looks up each required child by id in a fixed order and builds the binding only
 * when all five are found. If a child is missing, it throws a NullPointerException that names the
 * first id it could not find.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmiot.R;

public final class IotFamilyDialogBaseNoHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearInput;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtTip;

  @NonNull
  public static IotFamilyDialogBaseNoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no parent to resolve against
    // when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotFamilyDialogBaseNoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding by hand lets the parent build the root's
    // LayoutParams while attaching stays optional; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.iot_family_dialog_base_no_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private IotFamilyDialogBaseNoHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clearInput, @NonNull EditText editText,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvTitle, @NonNull TextView txtTip) {
    this.rootView = rootView;
    this.clearInput = clearInput;
    this.editText = editText;
    this.layoutContent = layoutContent;
    this.tvTitle = tvTitle;
    this.txtTip = txtTip;
  }

  @NonNull
  public static IotFamilyDialogBaseNoHeadBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the failure path can name the view that was
    // missing.
    int id;
    // Any break leaves this block and skips the return, so control falls through to the exception
    // below.
    missingId: {
      id = R.id.clear_input;
      ImageView clearInput = ViewBindings.findChildViewById(rootView, id);
      if (clearInput == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtTip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new IotFamilyDialogBaseNoHeadBinding((RelativeLayout) rootView, clearInput, editText,
          layoutContent, tvTitle, txtTip);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
