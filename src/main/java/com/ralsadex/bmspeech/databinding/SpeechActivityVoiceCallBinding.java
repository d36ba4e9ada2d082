/*
 * Gives typed access to the views of the speech_activity_voice_call layout: a back ImageView, a
 * ViewPager2, a TabLayout and a clear TextView under a ConstraintLayout root. inflate creates the
 * tree and bind resolves the four children by ID in a fixed order. bind fails with an exception
 * naming the first ID it could not find.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralsadex.bmspeech.R;

public final class SpeechActivityVoiceCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvClear;

  private SpeechActivityVoiceCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout,
      @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; parent only lends layout params, and a non-null
    // parent is needed when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.speech_activity_voice_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechActivityVoiceCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // For example, if iv_back and pager exist but tab_layout does not, the exception names
    // tab_layout and tv_clear is never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SpeechActivityVoiceCallBinding((ConstraintLayout) rootView, ivBack, pager,
          tabLayout, tvClear);
    }
    // Runs only after a break from the block above, turning the missing numeric ID into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
