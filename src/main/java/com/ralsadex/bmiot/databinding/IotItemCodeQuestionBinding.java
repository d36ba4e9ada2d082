/*
 * Binds the iot_item_code_question layout to typed references without data-binding variables or
 * dirty flags. inflate always inflates detached and, when asked, adds the view to the parent
 * itself before calling bind. bind treats the root as the LinearLayout item background and looks
 * up the tv_question child. If that child is absent, it throws with the missing view's resource
 * name.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.bmiot.R;

public final class IotItemCodeQuestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout itemCodeQuestionLinearBg;

    @NonNull
    public final TextView tvQuestion;

    /**
     * rootView and itemCodeQuestionLinearBg are the same object, because bind passes the root view
     * for both.
     */
    private IotItemCodeQuestionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemCodeQuestionLinearBg, @NonNull TextView tvQuestion) {
        this.rootView = rootView;
        this.itemCodeQuestionLinearBg = itemCodeQuestionLinearBg;
        this.tvQuestion = tvQuestion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IotItemCodeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IotItemCodeQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach false lets the parent supply layout params. A true
        // attachToParent then calls addView on parent, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.iot_item_code_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IotItemCodeQuestionBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block, and id still holds the id that was
        // not found.
        missingId: {
            // The cast requires the root of the bound view to be a LinearLayout; any other type
            // throws ClassCastException.
            LinearLayout itemCodeQuestionLinearBg = (LinearLayout) rootView;
    
            id = R.id.tv_question;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }
    
            return new IotItemCodeQuestionBinding((LinearLayout) rootView, itemCodeQuestionLinearBg,
                    tvQuestion);
        }
        // Turns the missing id into its resource name so the exception message names the view, for
        // example the entry name of R.id.tv_question.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
