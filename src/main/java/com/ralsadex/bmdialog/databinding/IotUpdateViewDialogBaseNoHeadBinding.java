/*
 * Gives typed access to the views of the iot_update_view_dialog_base_no_head layout: a
 * RelativeLayout root with an image, an EditText, a content LinearLayout and two TextViews.
 * inflate builds the tree, optionally attaches it to a parent and passes the root to bind. bind
 * resolves the five children in a fixed order and stops at the first missing one. Creating the
 * binding therefore guarantees that every public field is non-null.
 */
package com.ralsadex.bmdialog.databinding;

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

import com.ralsadex.bmdialog.R;

public final class IotUpdateViewDialogBaseNoHeadBinding implements ViewBinding {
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

  private IotUpdateViewDialogBaseNoHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clearInput, @NonNull EditText editText,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvTitle, @NonNull TextView txtTip) {
    this.rootView = rootView;
    this.clearInput = clearInput;
    this.editText = editText;
    this.layoutContent = layoutContent;
    this.tvTitle = tvTitle;
    this.txtTip = txtTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotUpdateViewDialogBaseNoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotUpdateViewDialogBaseNoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent separately rather than through the inflater, so the returned
    // binding always wraps the layout root. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.iot_update_view_dialog_base_no_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotUpdateViewDialogBaseNoHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order is clear_input, editText, layout_content, tv_title, txtTip. When several
    // views are missing, only the first in this order is reported; for example, missing editText
    // and txtTip yields an error naming editText.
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

      // The root must be a RelativeLayout or the cast throws.
      return new IotUpdateViewDialogBaseNoHeadBinding((RelativeLayout) rootView, clearInput,
          editText, layoutContent, tvTitle, txtTip);
    }
    // id still holds the failing lookup's id because the break happens right after it is set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
