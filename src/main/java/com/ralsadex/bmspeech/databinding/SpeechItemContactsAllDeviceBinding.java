/*
 * Gives typed access to a layout whose root view is itself a RecyclerView. Because of that,
 * rvDeviceList and the root are the same object and no child lookup is needed. inflate builds the
 * view and hands it to bind, which only checks for null and casts.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralsadex.bmspeech.R;

public final class SpeechItemContactsAllDeviceBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same reference as rootView, exposed under the layout's name for it.
   */
  @NonNull
  public final RecyclerView rvDeviceList;

  @NonNull
  public static SpeechItemContactsAllDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechItemContactsAllDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.speech_item_contacts_all_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  private SpeechItemContactsAllDeviceBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvDeviceList) {
    this.rootView = rootView;
    this.rvDeviceList = rvDeviceList;
  }

  @NonNull
  public static SpeechItemContactsAllDeviceBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this check is the only guard that gives a null root a named
    // error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view type.
    RecyclerView rvDeviceList = (RecyclerView) rootView;

    return new SpeechItemContactsAllDeviceBinding((RecyclerView) rootView, rvDeviceList);
  }
}
