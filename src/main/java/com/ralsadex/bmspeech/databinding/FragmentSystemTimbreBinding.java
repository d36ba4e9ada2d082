/*
 * Wraps the inflated system-timbre fragment layout and holds typed references to its scroll
 * container, a card with a checkbox and two text views, and a list. inflate builds the view tree
 * from the layout resource and passes it to bind, which looks up each child by id and hands them
 * all to the private constructor. bind can also be called directly on a tree inflated elsewhere.
 * Once built, the final fields keep pointing at the same views.
 */
package com.ralsadex.bmspeech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmspeech.R;

public final class FragmentSystemTimbreBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CardView smartVcnCard;

  @NonNull
  public final CheckBox switchSmartVcn;

  @NonNull
  public final RecyclerView timbreList;

  @NonNull
  public final TextView tvSmartVcnDesc;

  @NonNull
  public final TextView tvSmartVcnTitle;

  /**
   * Private, so every instance comes from bind after each child reference has been checked for
   * null.
   */
  private FragmentSystemTimbreBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView scrollView, @NonNull CardView smartVcnCard,
      @NonNull CheckBox switchSmartVcn, @NonNull RecyclerView timbreList,
      @NonNull TextView tvSmartVcnDesc, @NonNull TextView tvSmartVcnTitle) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.smartVcnCard = smartVcnCard;
    this.switchSmartVcn = switchSmartVcn;
    this.timbreList = timbreList;
    this.tvSmartVcnDesc = tvSmartVcnDesc;
    this.tvSmartVcnTitle = tvSmartVcnTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemTimbreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the layout's root are not applied, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemTimbreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the new root. Attaching is left to
    // the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_system_timbre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemTimbreBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root itself is the scroll view, so the same object fills both rootView and scrollView.
      // A root of another type fails this cast with ClassCastException before any child lookup.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.smart_vcn_card;
      CardView smartVcnCard = ViewBindings.findChildViewById(rootView, id);
      if (smartVcnCard == null) {
        break missingId;
      }

      id = R.id.switch_smart_vcn;
      CheckBox switchSmartVcn = ViewBindings.findChildViewById(rootView, id);
      if (switchSmartVcn == null) {
        break missingId;
      }

      id = R.id.timbre_list;
      RecyclerView timbreList = ViewBindings.findChildViewById(rootView, id);
      if (timbreList == null) {
        break missingId;
      }

      id = R.id.tv_smart_vcn_desc;
      TextView tvSmartVcnDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartVcnDesc == null) {
        break missingId;
      }

      id = R.id.tv_smart_vcn_title;
      TextView tvSmartVcnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartVcnTitle == null) {
        break missingId;
      }

      return new FragmentSystemTimbreBinding((NestedScrollView) rootView, scrollView, smartVcnCard,
          switchSmartVcn, timbreList, tvSmartVcnDesc, tvSmartVcnTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // missing view in the order checked: if smart_vcn_card and timbre_list are both absent, it
    // names smart_vcn_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
