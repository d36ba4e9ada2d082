/*
 * Binds the item_fqq_question layout, a ConstraintLayout root holding one TextView, to typed
 * references. Both inflate overloads end in bind, which finds the child by id and builds the
 * binding. Callers therefore get either a fully populated object or an exception.
 */
package com.example.bmlogplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bmlogplatform.R;

/**
 * 布局：item_fqq_question.xml
 */
public final class ItemFqqQuestionBinding implements ViewBinding {
    /**
     * Root of the inflated layout. getRoot hands it to callers, such as adapters, that need the
     * whole item view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 控件：TextView
     */
    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public static ItemFqqQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFqqQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout parameters. Attaching is
        // done by hand below, and a true attachToParent needs a non-null parent.
        View view = inflater.inflate(R.layout.item_fqq_question, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ItemFqqQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvQuestion) {
        this.rootView = rootView;
        this.tvQuestion = tvQuestion;
    }

    @NonNull
    public static ItemFqqQuestionBinding bind(@NonNull View view) {
        int id;
        // The labeled block lets a missing child jump past the constructor to the error path, with
        // id still holding the id that was searched for.
        missingId: {
            id = R.id.tv_question;
            TextView tvQuestion = ViewBindings.findChildViewById(view, id);
            if (tvQuestion == null) {
                break missingId;
            }

            return new ItemFqqQuestionBinding((ConstraintLayout) view, tvQuestion);
        }
        // Turns the numeric id into its resource name in package:type/entry form, so the message
        // names tv_question rather than a bare number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
