/*
 * Ties the in-progress configuration layout to typed fields: a ConfigureLottieView progress
 * widget, a weak-signal image, a progress RecyclerView and a tips text. inflate expands the layout
 * and passes the root to bind. bind finds each child by ID, stops at the first absent one, and
 * casts the root to ConstraintLayout for the holder. An instance exists only when all four
 * children were found.
 */
package com.obratix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obratix.R;
import com.ralsadex.tsmart.confignet.view.ConfigureLottieView;

public final class FragmentConfiguringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConfigureLottieView configProgress;

  @NonNull
  public final ImageView imageBleSignalWeak;

  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final TextView textTips;

  private FragmentConfiguringBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConfigureLottieView configProgress, @NonNull ImageView imageBleSignalWeak,
      @NonNull RecyclerView rvProgress, @NonNull TextView textTips) {
    this.rootView = rootView;
    this.configProgress = configProgress;
    this.imageBleSignalWeak = imageBleSignalWeak;
    this.rvProgress = rvProgress;
    this.textTips = textTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfiguringBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfiguringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the inflated view, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.fragment_configuring, parent, false);
    if (attachToParent) {
      // If the caller asks to attach but passes a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfiguringBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.config_progress;
      // The lookup's result is cast to the variable's type when it is assigned. A view of another
      // class under config_progress throws ClassCastException here instead of returning null.
      ConfigureLottieView configProgress = ViewBindings.findChildViewById(rootView, id);
      if (configProgress == null) {
        break missingId;
      }

      id = R.id.image_ble_signal_weak;
      ImageView imageBleSignalWeak = ViewBindings.findChildViewById(rootView, id);
      if (imageBleSignalWeak == null) {
        break missingId;
      }

      id = R.id.rv_progress;
      RecyclerView rvProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvProgress == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      // All four lookups succeeded. The root must be a ConstraintLayout for this cast to pass.
      return new FragmentConfiguringBinding((ConstraintLayout) rootView, configProgress,
          imageBleSignalWeak, rvProgress, textTips);
    }
    // id still holds the last ID tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
