/*
 * Ties the configuration-success layout to typed fields: a continue button, a tip image and two
 * hint texts. inflate builds the view tree and delegates to bind. bind resolves each child ID in
 * turn and then calls the private constructor, so every field is non-null once an instance exists.
 * bind throws if any child is missing, or if the root is not a ConstraintLayout.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obratix.R;

public final class FragmentConfigSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSuccessContinue;

  @NonNull
  public final ImageView tagSuccessImageTip;

  @NonNull
  public final TextView tvSuccessHint;

  @NonNull
  public final TextView tvSuccessHint2;

  private FragmentConfigSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSuccessContinue, @NonNull ImageView tagSuccessImageTip,
      @NonNull TextView tvSuccessHint, @NonNull TextView tvSuccessHint2) {
    this.rootView = rootView;
    this.btnSuccessContinue = btnSuccessContinue;
    this.tagSuccessImageTip = tagSuccessImageTip;
    this.tvSuccessHint = tvSuccessHint;
    this.tvSuccessHint2 = tvSuccessHint2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent, which the caller must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching, when asked for, happens on the next lines, so bind
    // always gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_config_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_success_continue;
      Button btnSuccessContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnSuccessContinue == null) {
        break missingId;
      }

      id = R.id.tag_success_image_tip;
      ImageView tagSuccessImageTip = ViewBindings.findChildViewById(rootView, id);
      if (tagSuccessImageTip == null) {
        break missingId;
      }

      // These two IDs use mixed case and must match the layout's IDs exactly. A mismatch leaves
      // the lookup null, and bind throws.
      id = R.id.tv_Success_Hint;
      TextView tvSuccessHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessHint == null) {
        break missingId;
      }

      id = R.id.tv_Success_Hint_2;
      TextView tvSuccessHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessHint2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type fails with ClassCastException.
      return new FragmentConfigSuccessBinding((ConstraintLayout) rootView, btnSuccessContinue,
          tagSuccessImageTip, tvSuccessHint, tvSuccessHint2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view is fatal. The exception is unchecked, and nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
