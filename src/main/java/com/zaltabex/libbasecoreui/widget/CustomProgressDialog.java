/*
 * A Dialog with its own style and layout, whose single message line setMessage replaces; the
 * constructor looks up the TextView once.
 */
package com.zaltabex.libbasecoreui.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;

/**
 * A small spinner with an optional message.
 */
public class CustomProgressDialog extends Dialog {
    private final TextView message;

    public CustomProgressDialog(Context context) {
        super(context, R.style.CustomProgressDialog);
        setContentView(R.layout.dialog_custom_progress);
        // The layout must contain tv_loading_message, or setMessage fails.
        message = findViewById(R.id.tv_loading_message);
    }

    public void setMessage(String text) {
        message.setText(text);
    }
}
