/*
 * Binds the photovoltaic_classroom_fragement layout, whose root is itself a MySmartRefreshLayout
 * holding a RecyclerView found by id. inflate turns the layout resource into a view tree and
 * passes its root to bind. bind either returns a binding holding both views or throws a
 * NullPointerException naming the missing id.
 */
package com.ralsadex.bmphotovoltaic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout;
import com.ralsadex.bmphotovoltaic.R;

public final class PhotovoltaicClassroomFragementBinding implements ViewBinding {
    @NonNull
    private final MySmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView rvArticleList;

    /**
     * Same object as the root, exposed under a second name: getRoot and srlRoot return one view.
     */
    @NonNull
    public final MySmartRefreshLayout srlRoot;

    private PhotovoltaicClassroomFragementBinding(@NonNull MySmartRefreshLayout rootView,
            @NonNull RecyclerView rvArticleList, @NonNull MySmartRefreshLayout srlRoot) {
        this.rootView = rootView;
        this.rvArticleList = rvArticleList;
        this.srlRoot = srlRoot;
    }

    @Override
    @NonNull
    public MySmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotovoltaicClassroomFragementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotovoltaicClassroomFragementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. A true attachToParent
        // needs a non-null parent, since addView is then called on it.
        View root = inflater.inflate(R.layout.photovoltaic_classroom_fragement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotovoltaicClassroomFragementBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.rv_article_list;
            RecyclerView rvArticleList = ViewBindings.findChildViewById(rootView, id);
            // Only rv_article_list can be reported missing, since it is the one id looked up here.
            if (rvArticleList == null) {
                break missingId;
            }

            // No lookup is made for this view; the root is cast directly. A root of another type
            // therefore fails here with a ClassCastException rather than with the missing-id
            // exception below.
            MySmartRefreshLayout srlRoot = (MySmartRefreshLayout) rootView;

            return new PhotovoltaicClassroomFragementBinding((MySmartRefreshLayout) rootView, rvArticleList, srlRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
