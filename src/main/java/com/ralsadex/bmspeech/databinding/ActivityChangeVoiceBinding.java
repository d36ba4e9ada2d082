/*
 * View binding for a ConstraintLayout root holding a back icon, a TabLayout and a
 * ConsecutiveViewPager2. Both inflate overloads parse the layout, attach it to a parent only when
 * asked, and pass the root to bind. bind looks up the three views by id in that order. It stops at
 * the first one not found and throws NullPointerException naming its resource. Otherwise it casts
 * the root and stores the views in final fields.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.ralsadex.bmspeech.R;

/**
 * Typed handles to the views of activity_change_voice.
 */
public final class ActivityChangeVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout speechTabLayout;

  @NonNull
  public final ConsecutiveViewPager2 speechViewPager2;

  private ActivityChangeVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull TabLayout speechTabLayout, @NonNull ConsecutiveViewPager2 speechViewPager2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.speechTabLayout = speechTabLayout;
    this.speechViewPager2 = speechViewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for it, while attaching
    // is left to the line below.
    View root = inflater.inflate(R.layout.activity_change_voice, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeVoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id of the view that
    // was not found, which the message below reports.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.speech_tabLayout;
      TabLayout speechTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (speechTabLayout == null) {
        break missingId;
      }

      id = R.id.speech_viewPager2;
      ConsecutiveViewPager2 speechViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (speechViewPager2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityChangeVoiceBinding((ConstraintLayout) rootView, ivBack, speechTabLayout, speechViewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
