/*
 * Wraps the inflated feedback layout and holds direct references to its submit button, two text
 * inputs, back image and character counter. Callers either use inflate, which inflates the layout
 * and hands the root to bind, or call bind directly on an existing view. bind resolves each child
 * by id, and the private constructor only stores what bind found. A missing child makes bind throw
 * instead of returning a partly filled object.
 */
package com.zaltabex.libbasecoreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.R;

/**
 * 反馈界面
 */
public final class ActivityFeedBackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText etFeedbackContent;

    @NonNull
    public final EditText etFeedbackNumber;

    @NonNull
    public final ImageView ivBackFeedback;

    @NonNull
    public final TextView tvTextCount;

    private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnSubmit, @NonNull EditText etFeedbackContent,
            @NonNull EditText etFeedbackNumber, @NonNull ImageView ivBackFeedback,
            @NonNull TextView tvTextCount) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etFeedbackContent = etFeedbackContent;
        this.etFeedbackNumber = etFeedbackNumber;
        this.ivBackFeedback = ivBackFeedback;
        this.tvTextCount = tvTextCount;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout
        // parameters. When attachToParent is true, attaching is then done by hand with addView.
        View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View rootView) {
        int id;
        // Ids are checked in a fixed order. The first one not found breaks out of this labeled
        // block with id still set to it, so the error below names that view.
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_feedback_content;
            EditText etFeedbackContent = rootView.findViewById(id);
            if (etFeedbackContent == null) {
                break missingId;
            }

            id = R.id.et_feedback_number;
            EditText etFeedbackNumber = rootView.findViewById(id);
            if (etFeedbackNumber == null) {
                break missingId;
            }

            id = R.id.iv_back_feedback;
            ImageView ivBackFeedback = rootView.findViewById(id);
            if (ivBackFeedback == null) {
                break missingId;
            }

            id = R.id.tv_text_count;
            TextView tvTextCount = rootView.findViewById(id);
            if (tvTextCount == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            return new ActivityFeedBackBinding((ConstraintLayout) rootView, btnSubmit,
                    etFeedbackContent, etFeedbackNumber, ivBackFeedback, tvTextCount);
        }
        // getResourceName turns the numeric id into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
