/*
 * Binds the layout_iot_ota_info_tips tree, whose root is a RelativeLayout, exposing an image view
 * and two text views. The field rlIotOtaInfo refers to the same object as the root. inflate
 * produces the tree without attaching it, then attaches it if asked and passes it to bind. bind
 * resolves the children by ID and fails fast with the name of the first missing one.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obratix.R;

public final class LayoutIotOtaInfoTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageTag;

  @NonNull
  public final RelativeLayout rlIotOtaInfo;

  @NonNull
  public final TextView tvOtaNote;

  @NonNull
  public final TextView tvVersion;

  private LayoutIotOtaInfoTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageTag, @NonNull RelativeLayout rlIotOtaInfo,
      @NonNull TextView tvOtaNote, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.imageTag = imageTag;
    this.rlIotOtaInfo = rlIotOtaInfo;
    this.tvOtaNote = tvOtaNote;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIotOtaInfoTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, so the root carries no container layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIotOtaInfoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. This keeps the RelativeLayout root as what bind gets,
    // and the explicit addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_iot_ota_info_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIotOtaInfoTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_tag;
      ImageView imageTag = ViewBindings.findChildViewById(rootView, id);
      if (imageTag == null) {
        break missingId;
      }

      // rlIotOtaInfo is the root itself, so it needs no lookup and cannot be missing. id is left
      // unchanged, so a later failure still reports the right view.
      RelativeLayout rlIotOtaInfo = (RelativeLayout) rootView;

      id = R.id.tv_ota_note;
      TextView tvOtaNote = ViewBindings.findChildViewById(rootView, id);
      if (tvOtaNote == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout twice, once for the root and once through rlIotOtaInfo
      // above. Both references point to one view.
      return new LayoutIotOtaInfoTipsBinding((RelativeLayout) rootView, imageTag, rlIotOtaInfo,
          tvOtaNote, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the resource name of the ID held in id, for example tv_ota_note if that
    // text view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
