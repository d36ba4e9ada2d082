/*
 * Turns an inflated pv_income_explain_fragment tree into typed fields: a LinearLayout root and one
 * required EditComTitleView, evTitle. inflate inflates unattached, adds the root to the parent
 * when asked, and passes it to bind. bind builds the instance only if evTitle is found and
 * otherwise throws a NullPointerException naming the id.
 */
package com.ralsadex.bmphotovoltaic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralsadex.bmcomm.ui.view.EditComTitleView;
import com.ralsadex.bmphotovoltaic.R;

/**
 * Holds the views of pv_income_explain_fragment; written from its callers, as view binding generates it.
 */
public final class PvIncomeExplainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditComTitleView evTitle;

  private PvIncomeExplainFragmentBinding(@NonNull LinearLayout rootView, @NonNull EditComTitleView evTitle) {
    this.rootView = rootView;
    this.evTitle = evTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PvIncomeExplainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PvIncomeExplainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.pv_income_explain_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PvIncomeExplainFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ev_title;
      // The generic lookup hands back the view as EditComTitleView. A view with this id of another
      // class makes the assignment throw ClassCastException.
      EditComTitleView evTitle = ViewBindings.findChildViewById(rootView, id);
      if (evTitle == null) {
        // If no ev_title view exists, id still holds R.id.ev_title for the resource-name message
        // below.
        break missingId;
      }

      return new PvIncomeExplainFragmentBinding((LinearLayout) rootView, evTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
