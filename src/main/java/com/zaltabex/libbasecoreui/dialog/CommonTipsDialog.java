/*
 * Shows the given message in the dialog_common_tips layout with the ResultDialog style. The
 * listeners are read when a button is tapped, not when onCreate runs, so setting them after show
 * still takes effect.
 */
package com.zaltabex.libbasecoreui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;

/**
 * A message with 取消 and 确定. The buttons only call their listeners; closing the dialog is the
 * listener's choice.
 */
public class CommonTipsDialog extends Dialog {
    private final String message;
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;

    public CommonTipsDialog(Context context, String message) {
        super(context, R.style.ResultDialog);
        this.message = message;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_tips);
        ((TextView) findViewById(R.id.tv_tips_message)).setText(message);
        // With no listener set, a tap does nothing and the dialog stays open.
        findViewById(R.id.btn_tips_cancel).setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });
        // The confirm listener gets the tapped button as its view.
        findViewById(R.id.btn_tips_confirm).setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        });
    }
}
