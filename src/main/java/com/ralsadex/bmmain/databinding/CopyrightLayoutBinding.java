package com.ralsadex.bmmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsadex.bmmain.R;

public final class CopyrightLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public static CopyrightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyrightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, so bind
    // receives the TextView and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.copyright_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  private CopyrightLayoutBinding(@NonNull TextView rootView, @NonNull TextView tvCopyright) {
    this.rootView = rootView;
    this.tvCopyright = tvCopyright;
  }

  @NonNull
  public static CopyrightLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the text view; a root of any other type fails
    // this cast with ClassCastException.
    TextView tvCopyright = (TextView) rootView;

    return new CopyrightLayoutBinding((TextView) rootView, tvCopyright);
  }
}
