/*
 * Inflates or wraps the activity_home_guide_ai_chat_asst layout and checks its required children
 * in a fixed order before building the binding. The inflate overloads inflate detached, attach
 * only when asked, and delegate to bind; bind assigns each id in turn, looks it up under rootView,
 * and on the first null leaves the labelled block so the resource name of that id ends up in the
 * thrown exception. Only when all six lookups succeed is the root cast to FrameLayout and the
 * binding created.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;
import com.galvavia.view.voiceRecordView.GalvaViaVoiceRecordView;

/**
 * Binding for activity_home_guide_ai_chat_asst, with a FrameLayout root and six required children,
 * including a GalvaViaVoiceRecordView.
 */
public final class ActivityHomeGuideAiGalvaViaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout divHomeGalvaViaGuide;

  @NonNull
  public final ConstraintLayout divHomeGalvaViaGuideContent;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final TextView tvHomeGalvaViaContentGuide;

  @NonNull
  public final TextView tvHomeGalvaViaTitleGuide;

  @NonNull
  public final GalvaViaVoiceRecordView voiceRecordView;

  private ActivityHomeGuideAiGalvaViaBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout divHomeGalvaViaGuide,
      @NonNull ConstraintLayout divHomeGalvaViaGuideContent, @NonNull ImageView ivBottom,
      @NonNull TextView tvHomeGalvaViaContentGuide, @NonNull TextView tvHomeGalvaViaTitleGuide,
      @NonNull GalvaViaVoiceRecordView voiceRecordView) {
    this.rootView = rootView;
    this.divHomeGalvaViaGuide = divHomeGalvaViaGuide;
    this.divHomeGalvaViaGuideContent = divHomeGalvaViaGuideContent;
    this.ivBottom = ivBottom;
    this.tvHomeGalvaViaContentGuide = tvHomeGalvaViaContentGuide;
    this.tvHomeGalvaViaTitleGuide = tvHomeGalvaViaTitleGuide;
    this.voiceRecordView = voiceRecordView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeGuideAiGalvaViaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeGuideAiGalvaViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_guide_ai_chat_asst, parent, false);
    // If attachToParent is true, parent must be non-null or this addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeGuideAiGalvaViaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so the first absent view is the one reported; if both
      // iv_bottom and voiceRecordView were missing, the message would name iv_bottom alone.
      id = R.id.div_home_chat_asst_guide;
      RelativeLayout divHomeGalvaViaGuide = ViewBindings.findChildViewById(rootView, id);
      if (divHomeGalvaViaGuide == null) {
        break missingId;
      }

      id = R.id.div_home_chat_asst_guide_content;
      ConstraintLayout divHomeGalvaViaGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (divHomeGalvaViaGuideContent == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.tv_home_chat_asst_content_guide;
      TextView tvHomeGalvaViaContentGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeGalvaViaContentGuide == null) {
        break missingId;
      }

      id = R.id.tv_home_chat_asst_title_guide;
      TextView tvHomeGalvaViaTitleGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeGalvaViaTitleGuide == null) {
        break missingId;
      }

      // The id here is voiceRecordView, unlike the snake_case ids above; the assignment implies a
      // cast to GalvaViaVoiceRecordView, so a view with this id of another type throws
      // ClassCastException.
      id = R.id.voiceRecordView;
      GalvaViaVoiceRecordView voiceRecordView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordView == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a wrong root type is noticed
      // only when no child is missing.
      return new ActivityHomeGuideAiGalvaViaBinding((FrameLayout) rootView, divHomeGalvaViaGuide,
          divHomeGalvaViaGuideContent, ivBottom, tvHomeGalvaViaContentGuide,
          tvHomeGalvaViaTitleGuide, voiceRecordView);
    }
    // id holds whichever lookup failed; getResourceName turns it into the package-qualified name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
