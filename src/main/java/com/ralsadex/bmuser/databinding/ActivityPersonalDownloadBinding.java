/*
 * Binds the views of the personal-download screen to typed fields so callers reach them without
 * repeated lookups. Both inflate overloads build the tree from the layout resource and hand its
 * root to bind. bind looks up six required children by ID in a fixed order and stops at the first
 * one that is absent, throwing with that ID's resource name. Only when all six are found does it
 * cast the root to ConstraintLayout and build the binding, whose fields are all final and set
 * once.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.user.ui.view.UserSettingEditorView;
import com.ralsadex.bmuser.user.ui.view.UserSettingItemView;

public final class ActivityPersonalDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descDownloadContent;

  @NonNull
  public final TextView descEmailNotice;

  @NonNull
  public final TextView descReceiveEmail;

  @NonNull
  public final UserSettingEditorView itemEmail;

  @NonNull
  public final TextView itemExport;

  @NonNull
  public final UserSettingItemView itemPersonalData;

  /**
   * Private, so instances come only from bind, which passes nothing until every lookup has
   * succeeded; that is what backs the NonNull marks on the fields.
   */
  private ActivityPersonalDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descDownloadContent, @NonNull TextView descEmailNotice,
      @NonNull TextView descReceiveEmail, @NonNull UserSettingEditorView itemEmail,
      @NonNull TextView itemExport, @NonNull UserSettingItemView itemPersonalData) {
    this.rootView = rootView;
    this.descDownloadContent = descDownloadContent;
    this.descEmailNotice = descEmailNotice;
    this.descReceiveEmail = descReceiveEmail;
    this.itemEmail = itemEmail;
    this.itemExport = itemExport;
    this.itemPersonalData = itemPersonalData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params, but attaching is always false
    // here so the call returns the layout's own root rather than the parent; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_personal_download, parent, false);
    // When attachToParent is true the parent must be non-null despite its Nullable mark, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDownloadBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so after a break this names exactly the view that was
    // missing.
    int id;
    // Any break leaves this labelled block, skipping the return and falling through to the error
    // path below it.
    missingId: {
      id = R.id.desc_download_content;
      TextView descDownloadContent = ViewBindings.findChildViewById(rootView, id);
      if (descDownloadContent == null) {
        break missingId;
      }

      id = R.id.desc_email_notice;
      TextView descEmailNotice = ViewBindings.findChildViewById(rootView, id);
      if (descEmailNotice == null) {
        break missingId;
      }

      id = R.id.desc_receive_email;
      TextView descReceiveEmail = ViewBindings.findChildViewById(rootView, id);
      if (descReceiveEmail == null) {
        break missingId;
      }

      id = R.id.item_email;
      UserSettingEditorView itemEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.item_export;
      TextView itemExport = ViewBindings.findChildViewById(rootView, id);
      if (itemExport == null) {
        break missingId;
      }

      id = R.id.item_personal_data;
      UserSettingItemView itemPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonalData == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a root of another type
      // would throw ClassCastException here.
      return new ActivityPersonalDownloadBinding((ConstraintLayout) rootView, descDownloadContent,
          descEmailNotice, descReceiveEmail, itemEmail, itemExport, itemPersonalData);
    }
    // Turns the numeric ID into package:type/name form, for example com.ralsadex.bmuser:id/item_email.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers see a failure when binding
    // instead of a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
