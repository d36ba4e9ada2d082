/*
 * Wraps the inflated tip-dialog layout. inflate builds the view tree from the layout resource, and
 * bind finds the two included sub-layouts by id, wraps each in its own binding class, and keeps
 * them together with the root LinearLayout. If either included view is absent, bind throws instead
 * of returning a partial binding.
 */
package com.ralsadex.bmupgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmdialog.databinding.CommDialogBaseHeaderBinding;
import com.ralsadex.bmdialog.databinding.CommDialogDoubleButtonHorBinding;
import com.ralsadex.bmupgrade.R;

public final class UpgradeActivityTipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the header layout included under R.id.include_content, built in bind from that
   * child view.
   */
  @NonNull
  public final CommDialogBaseHeaderBinding includeContent;

  @NonNull
  public final CommDialogDoubleButtonHorBinding includeHorizontalOption;

  private UpgradeActivityTipDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CommDialogBaseHeaderBinding includeContent,
      @NonNull CommDialogDoubleButtonHorBinding includeHorizontalOption) {
    this.rootView = rootView;
    this.includeContent = includeContent;
    this.includeHorizontalOption = includeHorizontalOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeActivityTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeActivityTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and added to the parent by hand
    // afterwards, so bind always receives the layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.upgrade_activity_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return UpgradeActivityTipDialogBinding.bind(root);
  }

  @NonNull
  public static UpgradeActivityTipDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found; the code after the block turns that id into a resource name for the exception
    // message.
    missingId: {
      id = R.id.include_content;
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      CommDialogBaseHeaderBinding binding_includeContent = CommDialogBaseHeaderBinding.bind(includeContent);

      id = R.id.include_horizontal_option;
      View includeHorizontalOption = ViewBindings.findChildViewById(rootView, id);
      if (includeHorizontalOption == null) {
        break missingId;
      }
      CommDialogDoubleButtonHorBinding binding_includeHorizontalOption = CommDialogDoubleButtonHorBinding.bind(includeHorizontalOption);

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new UpgradeActivityTipDialogBinding((LinearLayout) rootView, binding_includeContent,
          binding_includeHorizontalOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
