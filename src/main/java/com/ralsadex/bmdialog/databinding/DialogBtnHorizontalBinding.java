/*
 * Holds the left and right buttons of the dialog_btn_horizontal layout together with its
 * LinearLayout root. The inflate methods create the layout and call bind, which finds both buttons
 * by id beneath the root. If a button is missing, bind fails with a NullPointerException naming
 * the first missing id.
 */
package com.ralsadex.bmdialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmdialog.R;

public final class DialogBtnHorizontalBinding implements ViewBinding {

    /**
     * binding field;
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button leftBtn;

    @NonNull
    public final Button rightBtn;


    @NonNull
    public static DialogBtnHorizontalBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBtnHorizontalBinding inflate(@NonNull final LayoutInflater layoutInflater,@Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed as false so that inflate returns the new view, not the parent.
        // Attaching happens as a separate step, so bind still gets this layout's root.
        View root_ = layoutInflater.inflate(R.layout.dialog_btn_horizontal, root, false);
        if (attachToRoot) {
            // attach the inflated view to the given root
            root.addView(root_);
        }
        return bind(root_);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private DialogBtnHorizontalBinding(@NonNull  LinearLayout rootView, @NonNull Button leftBtn, @NonNull Button rightBtn) {

        this.rootView = rootView;
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
    }

    /**
     * rootView must be this layout's LinearLayout root, because it is cast once both buttons are
     * found.
     */
    @NonNull
    public static DialogBtnHorizontalBinding bind(@NonNull View rootView) {
        int _v; // viewId容器
        // Each break leaves _v at the id just looked up. If right_btn is missing, _v is
        // R.id.right_btn, and the message carries its resource name in the form
        // package:id/right_btn.
        do {
        _v = R.id.left_btn;

        Button leftBtn = (Button) ViewBindings.findChildViewById(rootView, _v);
        if (leftBtn == null) { break;}

        _v = R.id.right_btn;
        Button rightBtn = (Button) ViewBindings.findChildViewById(rootView, _v);
        if (rightBtn == null) {
            break;
        }

        return new DialogBtnHorizontalBinding((LinearLayout) rootView , leftBtn , rightBtn);
        } while (false);

        // a required view is missing
        String _missName = rootView.getResources().getResourceName(_v);
        throw new NullPointerException("Missing required view with ID: ".concat(_missName));
    }
}
