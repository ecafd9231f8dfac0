/*
 * Collects the dialog's texts, company and app names, link handling and listener into one
 * PrivacyDialogConfig through chained setters. build then hands that config to a new
 * PrivacyAgreementDialog. Each setter writes straight into the config, so a repeated call replaces
 * the earlier value, and every dialog built by one builder shares the same config object.
 */
package com.zaltabex.libbasecoreui.utils;

import android.content.Context;

import com.zaltabex.libbasecoreui.widget.PrivacyAgreementDialog;

/**
 * Builds the privacy agreement dialog shown at first launch.
 */
public class PrivacyDialogBuilder {
    private final Context context;
    private final PrivacyDialogConfig config = new PrivacyDialogConfig();

    private PrivacyDialogBuilder(Context context) {
        this.context = context;
    }

    public static PrivacyDialogBuilder create(Context context) {
        return new PrivacyDialogBuilder(context);
    }

    public PrivacyDialogBuilder setDialogTitle(String title) {
        config.setDialogTitle(title);
        return this;
    }

    public PrivacyDialogBuilder setCancelName(String name) {
        config.setCancelName(name);
        return this;
    }

    public PrivacyDialogBuilder setConfirmName(String name) {
        config.setConfirmName(name);
        return this;
    }

    /**
     * The company name put into the agreement text.
     */
    public PrivacyDialogBuilder setReplayCompanyName(String companyName) {
        config.setCompanyName(companyName);
        return this;
    }

    /**
     * The app name put into the agreement text.
     */
    public PrivacyDialogBuilder setReplayAppName(String appName) {
        config.setAppName(appName);
        return this;
    }

    /**
     * With true, taps on the agreement links go to the listener instead of opening
     * PrivacyWebActivity.
     */
    public PrivacyDialogBuilder setCustomJump(boolean customJump) {
        config.setCustomJump(customJump);
        return this;
    }

    /**
     * Required: both dialog buttons call this listener, and so do the links when custom jump is
     * on.
     */
    public PrivacyDialogBuilder setPrivacyDialogListener(PrivacyDialogConfig.PrivacyDialogListener listener) {
        config.setListener(listener);
        return this;
    }

    public PrivacyAgreementDialog build() {
        return new PrivacyAgreementDialog(context, config);
    }
}
