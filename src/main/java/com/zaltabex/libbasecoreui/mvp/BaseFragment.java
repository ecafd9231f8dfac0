/*
 * Gives fragments one loading dialog, built on first use and kept for later calls, that
 * showLoadingDialog shows as non-cancelable and hideLoadingDialog dismisses.
 */
package com.zaltabex.libbasecoreui.mvp;

import androidx.fragment.app.Fragment;

import com.zaltabex.libbasecoreui.widget.CustomProgressDialog;

/**
 * Base of the app's pages, with a loading dialog.
 */
public class BaseFragment extends Fragment {
    private CustomProgressDialog loadingDialog;

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            // requireActivity throws when the fragment is not attached, so show the dialog only
            // while attached.
            loadingDialog = new CustomProgressDialog(requireActivity());
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
