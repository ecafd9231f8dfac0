/*
 * Builds the first-launch agreement from a PrivacyDialogConfig. onCreate formats the content
 * string from the app name, the two link labels and the company name, makes each label clickable,
 * and wires the cancel and confirm buttons. Confirm records consent under privacyDialogIsShow,
 * dismisses, then tells the listener; cancel only dismisses and tells it. A link tap either opens
 * the matching document in PrivacyWebActivity or, with customJump, goes to the listener.
 */
package com.zaltabex.libbasecoreui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;
import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.constants.ConfigConstants;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;
import com.zaltabex.libbasecoreui.utils.PrivacyDialogConfig;

/**
 * The user privacy agreement asked at first launch. Agreeing is remembered under
 * MMKVKEY.privacyDialogIsShow; its 《用户协议》 and 《隐私政策》 links open the documents.
 */
public class PrivacyAgreementDialog extends Dialog {
    private static final String AGREEMENT = "《用户协议》";
    private static final String PRIVACY = "《隐私政策》";

    private final PrivacyDialogConfig config;

    public PrivacyAgreementDialog(Context context, PrivacyDialogConfig config) {
        super(context, R.style.ResultDialog);
        this.config = config;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy_agreement);
        ((TextView) findViewById(R.id.tv_privacy_title)).setText(config.getDialogTitle());
        TextView content = findViewById(R.id.tv_privacy_content);
        String text = getContext().getString(R.string.privacy_dialog_content, config.getAppName(), AGREEMENT, PRIVACY,
                config.getCompanyName());
        SpannableString spannable = new SpannableString(text);
        // The labels are searched for in the formatted text, so the string resource must place
        // both format arguments for them.
        link(spannable, text, AGREEMENT, PrivacyConstantsUtils.ProtocolType.USER_AGREEMENT);
        link(spannable, text, PRIVACY, PrivacyConstantsUtils.ProtocolType.PRIVACY);
        content.setText(spannable);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        TextView cancel = findViewById(R.id.btn_privacy_cancel);
        cancel.setText(config.getCancelName());
        cancel.setOnClickListener(v -> {
            dismiss();
            config.getListener().cancel();
        });
        TextView confirm = findViewById(R.id.btn_privacy_confirm);
        confirm.setText(config.getConfirmName());
        confirm.setOnClickListener(v -> {
            // Saved first, so consent is already stored when the listener's confirm runs.
            MMKV.defaultMMKV().encode(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), true);
            dismiss();
            config.getListener().confirm();
        });
    }

    private void link(SpannableString spannable, String text, String name, PrivacyConstantsUtils.ProtocolType type) {
        // Only the first occurrence is linked. If the label is missing, indexOf returns -1 and
        // setSpan rejects the range with an exception.
        int start = text.indexOf(name);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Without customJump, the dialog opens the document itself with its own context;
                // with it, the type picks which listener method runs.
                if (!config.isCustomJump()) {
                    PrivacyWebActivity.start(getContext(), type);
                } else if (type == PrivacyConstantsUtils.ProtocolType.PRIVACY) {
                    config.getListener().clickPrivacyText();
                } else {
                    config.getListener().clickAgreementText();
                }
            }
        }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
