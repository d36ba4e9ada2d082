/*
 * Binds the unified item layout: a root ConstraintLayout, an included title section wrapped in its
 * own ScreenCommTemplateTitleBinding, and a RecyclerView for content. bind finds the root of the
 * included section under layout_top and passes it to that binding's bind, then finds rv_content. A
 * missing view at either ID throws a NullPointerException naming that ID. Once bind returns, the
 * nested binding's fields give access to the title section's children.
 */
package com.ralsadex.bmscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmscreen.R;

public final class ScreenItemUnifiedBinding implements
    ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout clItemUnified;

  /**
   * A nested binding rather than a view. Its root is the view found under layout_top.
   */
  @NonNull public final ScreenCommTemplateTitleBinding layoutTop;

  @NonNull public final RecyclerView rvContent;

  private ScreenItemUnifiedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemUnified,
      @NonNull ScreenCommTemplateTitleBinding layoutTop, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.clItemUnified = clItemUnified;
    this.layoutTop = layoutTop;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenItemUnifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenItemUnifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_item_unified, parent, false);
    // Attaching is done here, not by the inflater, so a true attachToParent with a null parent
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenItemUnifiedBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // The root is reused as clItemUnified with no lookup, so both refer to one instance.
      ConstraintLayout clItemUnified = (ConstraintLayout) rootView;

      id = R.id.layout_top;
      // Found as a plain View and only then wrapped, so a missing include is reported here under
      // layout_top before the nested bind runs.
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // Called before rv_content is looked up, so the included section is bound even on a path
      // that later throws for a missing rv_content.
      ScreenCommTemplateTitleBinding binding_layoutTop = ScreenCommTemplateTitleBinding.bind(layoutTop);

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      return new ScreenItemUnifiedBinding((ConstraintLayout) rootView, clItemUnified,
          binding_layoutTop, rvContent);
    }
    // id is either layout_top or rv_content, whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
