/*
 * Binds the fragment_air_intelligence_inference_history layout to its LinearLayout root, a
 * RecyclerView, a SmartRefreshLayout and the binding of an included title. bind resolves the three
 * ids in order. The include's root view is wrapped in IncludeCommonTitleBinding before the next
 * lookup, so divTitle exposes that nested binding, not a plain View.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAirIntelligenceInferenceHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeCommonTitleBinding divTitle;

  @NonNull
  public final RecyclerView rvInference;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentAirIntelligenceInferenceHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCommonTitleBinding divTitle, @NonNull RecyclerView rvInference,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.divTitle = divTitle;
    this.rvInference = rvInference;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirIntelligenceInferenceHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirIntelligenceInferenceHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind expects; attaching,
    // which needs a non-null parent, is done afterwards by addView.
    View root = inflater.inflate(R.layout.fragment_air_intelligence_inference_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirIntelligenceInferenceHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.div_title;
      // Typed as plain View because only its presence is checked here before it is handed to the
      // included layout's own bind.
      View divTitle = ViewBindings.findChildViewById(rootView, id);
      if (divTitle == null) {
        break missingId;
      }
      IncludeCommonTitleBinding binding_divTitle = IncludeCommonTitleBinding.bind(divTitle);

      id = R.id.rv_inference;
      // Order matters only for the message: with rv_inference and smartRefreshLayout both missing,
      // the error names rv_inference.
      RecyclerView rvInference = ViewBindings.findChildViewById(rootView, id);
      if (rvInference == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentAirIntelligenceInferenceHistoryBinding((LinearLayout) rootView, binding_divTitle,
          rvInference, smartRefreshLayout);
    }
    // id still holds the failed lookup, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
