package com.zaltabex.libbasecoreui.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zaltabex.libbasecoreui.widget.CustomProgressDialog;

/**
 * A page built from a layout id, set up in initView once its content view exists, with a loading
 * dialog that can show a job's progress.
 */
public abstract class OtherBaseFragment extends Fragment {
    private View contentView;
    private CustomProgressDialog loadingDialog;
    private String loadingMessage = "";

    public abstract int getContentViewId();

    public abstract void initView(Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(getContentViewId(), container, false);
        initView(savedInstanceState);
        return contentView;
    }

    public View getContentView() {
        return contentView;
    }

    public void showLoadingDialog(String message, boolean cancelable) {
        if (loadingDialog == null) {
            loadingDialog = new CustomProgressDialog(requireActivity());
        }
        loadingMessage = message;
        loadingDialog.setMessage(message);
        loadingDialog.setCancelable(cancelable);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shows the percent done after the loading message; may be called from a worker thread.
     */
    public void setProgress(int percent) {
        if (contentView != null) {
            contentView.post(() -> {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.setMessage(loadingMessage + " " + percent + "%");
                }
            });
        }
    }
}
