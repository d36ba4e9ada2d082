/*
 * Wraps the dialog_chat_product layout, whose ConstraintLayout root holds a TabLayout and a
 * ViewPager2, in a holder with typed fields. inflate creates the tree and delegates to bind, which
 * checks the two children in order and throws naming the first one absent.
 */
package com.galvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galvavia.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogChatProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind casts rootView to ConstraintLayout for this field rather than
   * looking it up, so a root of another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clDeviceList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private DialogChatProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDeviceList, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clDeviceList = clDeviceList;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the caller owns attaching the returned root; with true, parent must
   * be non-null because addView is called on it.
   */
  @NonNull
  public static DialogChatProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chat_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatProductBinding bind(@NonNull View rootView) {
    ConstraintLayout clDeviceList = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogChatProductBinding((ConstraintLayout) rootView, clDeviceList, tabLayout,
          viewPager);
    }
    // Reached only through a break; getResourceName turns the numeric id left by the failed lookup
    // into its resource name, so a missing viewPager yields a message ending in that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
