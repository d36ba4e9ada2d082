/*
 * Holds typed references to the 28 views of the fragment_feedback_detail layout, whose root is a
 * LinearLayout, so callers read them as final fields instead of looking them up again. inflate
 * builds the tree and passes its root to bind. bind looks up each view by id under the root, one
 * after another, and creates the binding only when all of them are found. The first id that is not
 * found stops the lookups and is turned into a resource name for the exception message, so the ids
 * after it are never checked. Every field is set once in the private constructor.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bmlogplatform.R;
import com.ralsadex.libbaseui.view.CustomShadowLayout;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public final class FragmentFeedbackDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so the layout's root must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView even though its name starts with btn, so only TextView methods can be called
   * on it without a cast.
   */
  @NonNull
  public final TextView btnSupplement;

  /**
   * cslDeviceInfo and cslFeedbackContent share the CustomShadowLayout type from the libbaseui
   * package, and their behavior comes from that class.
   */
  @NonNull
  public final CustomShadowLayout cslDeviceInfo;

  @NonNull
  public final CustomShadowLayout cslFeedbackContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivEventTime;

  @NonNull
  public final ImageView ivRouterDistance;

  /**
   * The only field typed FixedRatioImageView. The lookup's assignment checks that the view with
   * this id has that class.
   */
  @NonNull
  public final FixedRatioImageView ivRouterPhoto;

  /**
   * Declared as LinearLayout, so children can be added or removed at run time as with any
   * ViewGroup.
   */
  @NonNull
  public final LinearLayout layoutFirstReply;

  /**
   * rvImages and rvSupplements are separate RecyclerViews. Each needs its own adapter and layout
   * manager before it shows any items.
   */
  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvSupplements;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryLabel;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceSn;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final TextView tvExtraDescription;

  @NonNull
  public final TextView tvExtraDescriptionLabel;

  @NonNull
  public final TextView tvFirstReplyContent;

  @NonNull
  public final TextView tvRouterDistance;

  @NonNull
  public final TextView tvRouterPhotoLabel;

  @NonNull
  public final TextView tvTimeLabel;

  /**
   * A plain View, so only View methods such as setVisibility apply to it.
   */
  @NonNull
  public final View vLineCategory;

  private FragmentFeedbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSupplement, @NonNull CustomShadowLayout cslDeviceInfo,
      @NonNull CustomShadowLayout cslFeedbackContent, @NonNull ImageView ivBack,
      @NonNull ImageView ivContact, @NonNull ImageView ivDelete, @NonNull ImageView ivDevice,
      @NonNull ImageView ivEventTime, @NonNull ImageView ivRouterDistance,
      @NonNull FixedRatioImageView ivRouterPhoto, @NonNull LinearLayout layoutFirstReply,
      @NonNull RecyclerView rvImages, @NonNull RecyclerView rvSupplements,
      @NonNull TextView tvCategory, @NonNull TextView tvCategoryLabel,
      @NonNull TextView tvContact, @NonNull TextView tvContent, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceSn, @NonNull TextView tvEventTime,
      @NonNull TextView tvExtraDescription, @NonNull TextView tvExtraDescriptionLabel,
      @NonNull TextView tvFirstReplyContent, @NonNull TextView tvRouterDistance,
      @NonNull TextView tvRouterPhotoLabel, @NonNull TextView tvTimeLabel,
      @NonNull View vLineCategory) {
    this.rootView = rootView;
    this.btnSupplement = btnSupplement;
    this.cslDeviceInfo = cslDeviceInfo;
    this.cslFeedbackContent = cslFeedbackContent;
    this.ivBack = ivBack;
    this.ivContact = ivContact;
    this.ivDelete = ivDelete;
    this.ivDevice = ivDevice;
    this.ivEventTime = ivEventTime;
    this.ivRouterDistance = ivRouterDistance;
    this.ivRouterPhoto = ivRouterPhoto;
    this.layoutFirstReply = layoutFirstReply;
    this.rvImages = rvImages;
    this.rvSupplements = rvSupplements;
    this.tvCategory = tvCategory;
    this.tvCategoryLabel = tvCategoryLabel;
    this.tvContact = tvContact;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceSn = tvDeviceSn;
    this.tvEventTime = tvEventTime;
    this.tvExtraDescription = tvExtraDescription;
    this.tvExtraDescriptionLabel = tvExtraDescriptionLabel;
    this.tvFirstReplyContent = tvFirstReplyContent;
    this.tvRouterDistance = tvRouterDistance;
    this.tvRouterPhotoLabel = tvRouterPhotoLabel;
    this.tvTimeLabel = tvTimeLabel;
    this.vLineCategory = vLineCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own LinearLayout root. With true
    // it would return parent, and the cast in bind would be applied to the wrong view.
    View root = inflater.inflate(R.layout.fragment_feedback_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups run in field order. If iv_back and tv_content were both absent, iv_back would be
    // reported, because its check comes first and the block is left at once.
    missingId: {
      id = R.id.btn_supplement;
      // findChildViewById is generic, and the cast to TextView happens at this assignment. A view
      // that has this id but another class throws ClassCastException here instead of being treated
      // as missing.
      TextView btnSupplement = ViewBindings.findChildViewById(rootView, id);
      if (btnSupplement == null) {
        break missingId;
      }

      id = R.id.csl_device_info;
      CustomShadowLayout cslDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (cslDeviceInfo == null) {
        break missingId;
      }

      id = R.id.csl_feedback_content;
      CustomShadowLayout cslFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (cslFeedbackContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_contact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_event_time;
      ImageView ivEventTime = ViewBindings.findChildViewById(rootView, id);
      if (ivEventTime == null) {
        break missingId;
      }

      id = R.id.iv_router_distance;
      ImageView ivRouterDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivRouterDistance == null) {
        break missingId;
      }

      id = R.id.iv_router_photo;
      // Here the assignment checks for FixedRatioImageView, so a plain ImageView with this id
      // fails with ClassCastException rather than a missing-view error.
      FixedRatioImageView ivRouterPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivRouterPhoto == null) {
        break missingId;
      }

      id = R.id.layout_first_reply;
      // When no view has the id, the lookup returns null rather than throwing, and the null check
      // relies on that.
      LinearLayout layoutFirstReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstReply == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.rv_supplements;
      RecyclerView rvSupplements = ViewBindings.findChildViewById(rootView, id);
      if (rvSupplements == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_category_label;
      TextView tvCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryLabel == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_sn;
      TextView tvDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSn == null) {
        break missingId;
      }

      id = R.id.tv_event_time;
      TextView tvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTime == null) {
        break missingId;
      }

      id = R.id.tv_extra_description;
      TextView tvExtraDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraDescription == null) {
        break missingId;
      }

      id = R.id.tv_extra_description_label;
      TextView tvExtraDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.tv_first_reply_content;
      TextView tvFirstReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_router_distance;
      TextView tvRouterDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterDistance == null) {
        break missingId;
      }

      id = R.id.tv_router_photo_label;
      TextView tvRouterPhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRouterPhotoLabel == null) {
        break missingId;
      }

      id = R.id.tv_time_label;
      TextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = R.id.v_line_category;
      // Declared as View, so any view class with this id is accepted and only its absence can
      // fail.
      View vLineCategory = ViewBindings.findChildViewById(rootView, id);
      if (vLineCategory == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The LinearLayout cast runs last, so a wrong
      // root type is reported only once all children have been found.
      return new FragmentFeedbackDetailBinding((LinearLayout) rootView, btnSupplement,
          cslDeviceInfo, cslFeedbackContent, ivBack, ivContact, ivDelete, ivDevice, ivEventTime,
          ivRouterDistance, ivRouterPhoto, layoutFirstReply, rvImages, rvSupplements, tvCategory,
          tvCategoryLabel, tvContact, tvContent, tvCreateTime, tvDeviceName, tvDeviceSn,
          tvEventTime, tvExtraDescription, tvExtraDescriptionLabel, tvFirstReplyContent,
          tvRouterDistance, tvRouterPhotoLabel, tvTimeLabel, vLineCategory);
    }
    // id still holds the id that failed. For example, a missing tv_device_sn gives a resource name
    // in package:type/entry form that ends in id/tv_device_sn.
    String missingId = rootView.getResources().getResourceName(id);
    // Since bind throws, inflate throws the same exception, and no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
