/*
 * Mutable holder that the builder fills and PrivacyAgreementDialog reads when it builds its
 * content and handles taps. The strings start empty rather than null, so an unset title or button
 * label shows as blank text. The listener starts null and customJump starts false.
 */
package com.zaltabex.libbasecoreui.utils;

/**
 * What the privacy agreement dialog shows and whom it tells, as PrivacyDialogBuilder sets it.
 */
public class PrivacyDialogConfig {
    private String dialogTitle = "";
    private String cancelName = "";
    private String confirmName = "";
    private String companyName = "";
    private String appName = "";
    private boolean customJump;
    /**
     * Must be set before a button, or a link with customJump on, is tapped; the dialog calls it
     * directly.
     */
    private PrivacyDialogListener listener;

    public String getDialogTitle() {
        return dialogTitle;
    }

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    public String getCancelName() {
        return cancelName;
    }

    public void setCancelName(String cancelName) {
        this.cancelName = cancelName;
    }

    public String getConfirmName() {
        return confirmName;
    }

    public void setConfirmName(String confirmName) {
        this.confirmName = confirmName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * True when the listener opens the documents itself; otherwise the dialog opens them.
     */
    public boolean isCustomJump() {
        return customJump;
    }

    public void setCustomJump(boolean customJump) {
        this.customJump = customJump;
    }

    public PrivacyDialogListener getListener() {
        return listener;
    }

    public void setListener(PrivacyDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks from the dialog. cancel and confirm run after the dialog is dismissed, and confirm
     * also runs after consent is saved. The two text callbacks fire only when customJump is true.
     */
    public interface PrivacyDialogListener {
        void cancel();

        void confirm();

        void clickAgreementText();

        void clickPrivacyText();
    }
}
