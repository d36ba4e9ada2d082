/*
 * Declares the data-binding holder for the dialog_feedback_supplement layout: twelve final view
 * references, one of them the nested binding for the included edit-content layout. Each static
 * factory passes the layout id to ViewDataBinding.inflateInternal or to the inherited bind. These
 * look up the binding registered for that id, and the result is cast to this type. Overloads
 * without a component argument supply DataBindingUtil's default component, and the overloads that
 * omit a parent inflate with no parent and no attach.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.bmlogplatform.R;
import com.ralsadex.libbaseui.view.CustomShadowLayout;

public abstract class DialogFeedbackSupplementBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CustomShadowLayout cslDeviceInfo;

  @NonNull
  public final LayoutFeedbackEditContentBinding includeSuggestionContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogCheck;

  @NonNull
  public final LinearLayout llLogUpload;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentRed;

  @NonNull
  public final TextView tvUploadImageAndVideo;

  @NonNull
  public final TextView tvUploadImageAndVideoTip;

  /**
   * Protected, so only a subclass that has already located the views calls it. _localFieldCount is
   * the number of observed fields the subclass tracks, and it is passed on to ViewDataBinding with
   * the root and component.
   */
  protected DialogFeedbackSupplementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnSubmit, CustomShadowLayout cslDeviceInfo,
      LayoutFeedbackEditContentBinding includeSuggestionContent, ImageView ivClose, ImageView ivLogCheck,
      LinearLayout llLogUpload, RecyclerView rvMedia, TextView tvContent, TextView tvContentRed,
      TextView tvUploadImageAndVideo, TextView tvUploadImageAndVideoTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.cslDeviceInfo = cslDeviceInfo;
    this.includeSuggestionContent = includeSuggestionContent;
    this.ivClose = ivClose;
    this.ivLogCheck = ivLogCheck;
    this.llLogUpload = llLogUpload;
    this.rvMedia = rvMedia;
    this.tvContent = tvContent;
    this.tvContentRed = tvContentRed;
    this.tvUploadImageAndVideo = tvUploadImageAndVideo;
    this.tvUploadImageAndVideoTip = tvUploadImageAndVideoTip;
  }

  @NonNull
  public static DialogFeedbackSupplementBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload below, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFeedbackSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it by layout id, so the object returned is
    // whichever binding is registered for dialog_feedback_supplement.
    return ViewDataBinding.<DialogFeedbackSupplementBinding>inflateInternal(inflater, R.layout.dialog_feedback_supplement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFeedbackSupplementBinding>inflateInternal(inflater, R.layout.dialog_feedback_supplement, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static DialogFeedbackSupplementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeedbackSupplementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding registered for this layout id is of this type.
    return (DialogFeedbackSupplementBinding)bind(component, view, R.layout.dialog_feedback_supplement);
  }
}
