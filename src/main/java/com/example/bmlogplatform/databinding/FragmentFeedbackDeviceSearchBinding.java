/*
 * Declares the typed handle to the views of the R.layout.fragment_feedback_device_search layout:
 * an EditText, an ImageView, a RecyclerView, a TextView, a nested empty-state binding and a proxy
 * for a view stub. Every static inflate and bind method ends in the data binding library, which
 * builds FragmentFeedbackDeviceSearchBindingImpl and passes the located views into the protected
 * constructor. Overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and forward to the overloads marked deprecated.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.example.bmlogplatform.R;

public abstract class FragmentFeedbackDeviceSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FeedbackViewstubDevSearchEmptyBinding llDevSearchEmpty;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final TextView tvCancel;

  /**
   * The views behind a ViewStub exist only after the stub is inflated, so callers reach them
   * through this proxy instead of a direct view reference.
   */
  @NonNull
  public final ViewStubProxy viewstubDevSearchNetError;

  /**
   * Each view field is final and assigned only here, so one binding instance always refers to the
   * views of a single inflated layout.
   */
  protected FragmentFeedbackDeviceSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editSearch, ImageView ivBack,
      FeedbackViewstubDevSearchEmptyBinding llDevSearchEmpty, RecyclerView searchRecycler,
      TextView tvCancel, ViewStubProxy viewstubDevSearchNetError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.ivBack = ivBack;
    this.llDevSearchEmpty = llDevSearchEmpty;
    this.searchRecycler = searchRecycler;
    this.tvCancel = tvCancel;
    this.viewstubDevSearchNetError = viewstubDevSearchNetError;
  }

  @NonNull
  public static FragmentFeedbackDeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned binding's root is the layout's
    // own top view and is not yet in any hierarchy.
    return ViewDataBinding.<FragmentFeedbackDeviceSearchBinding>inflateInternal(inflater, R.layout.fragment_feedback_device_search, null, false, component);
  }

  @NonNull
  public static FragmentFeedbackDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackDeviceSearchBinding>inflateInternal(inflater, R.layout.fragment_feedback_device_search, root, attachToRoot, component);
  }

  public static FragmentFeedbackDeviceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackDeviceSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps a view tree that was already inflated from this layout to its binding; the cast holds
    // because the layout id passed in fixes which binding class is produced.
    return (FragmentFeedbackDeviceSearchBinding)bind(component, view, R.layout.fragment_feedback_device_search);
  }
}
