/*
 * Shows one drawable resource passed in the intent and lets the user save it as an image file. The
 * save click decodes the resource into a bitmap and starts SaveImageTask, which writes it to
 * saveFilePath off the main thread behind a loading dialog. On success it announces the file to
 * the media scanner and closes the screen; on failure it shows an error toast and stays open.
 */
package com.zaltabex.module_home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.databinding.ActivityStickerDownloadBinding;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;
import com.xinlan.imageeditlibrary.editimage.utils.BitmapUtils;
import com.xinlan.imageeditlibrary.editimage.utils.FileUtil;

import java.io.File;

public class StickerDownloadActivity extends BaseActivity {
    private ActivityStickerDownloadBinding binding;
    private String saveFilePath = "";

    private SaveImageTask mSaveImageTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStickerDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
    }

    private void initData() {
        // picId is a drawable resource id; -1 is the value when the extra is absent.
        int picId = getIntent().getIntExtra("picId",-1);
        // The output path is read once, so every save from this screen targets the same path.
        saveFilePath = FileUtil.getImageOutputPath();
        binding.ivSticker.setImageResource(picId);
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savePicture(picId);
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void savePicture(int picId) {
        // A save still running is cancelled first, so only the newest task reports a result.
        if (mSaveImageTask != null) {
            mSaveImageTask.cancel(true);
        }
        mSaveImageTask = new SaveImageTask();
        // The resource is decoded at full size on the main thread; only the file write runs in the
        // task.
        mSaveImageTask.execute(BitmapFactory.decodeResource(getResources(),picId));
    }

    private final class SaveImageTask extends AsyncTask<Bitmap, Void, Boolean> {
        private Dialog dialog;

        @Override
        protected Boolean doInBackground(Bitmap... params) {
            // A null or empty path counts as a failed save, and the disk is not touched.
            if (TextUtils.isEmpty(saveFilePath)) {
                return false;
            }
            return BitmapUtils.saveBitmap(params[0], saveFilePath);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            dialog.dismiss();
        }

        @Override
        protected void onCancelled(Boolean result) {
            super.onCancelled(result);
            dialog.dismiss();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = EditImageActivity.getLoadingDialog(StickerDownloadActivity.this, R.string.saving_image,
                    false);
            dialog.show();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            dialog.dismiss();

            // On success the broadcast asks the media scanner to index the new file so galleries
            // can list it.
            if (result) {
                // 通知系统图库扫描该文件
                StickerDownloadActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(saveFilePath))));
                ToastUtils.showShort(getText(R.string.save_success_tip));
                finish();
            } else {

                // 保存失败
                ToastUtils.showShort(getText(R.string.save_error));
            }
        }
    }

}
