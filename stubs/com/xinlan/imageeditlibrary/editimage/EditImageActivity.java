// Stand-in for an image editing library that can't be had here: a plain screen that shows the
// picture it was given and, on 保存, writes it to the output path; no editing tools.
package com.xinlan.imageeditlibrary.editimage;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.xinlan.imageeditlibrary.editimage.utils.BitmapUtils;

public class EditImageActivity extends AppCompatActivity {
    private static final String FILE_PATH = "file_path";
    private static final String EXTRA_OUTPUT = "extra_output";

    private String filePath;
    private String saveFilePath;

    public static void start(Activity context, Class<? extends EditImageActivity> editActivity, String editImagePath,
                             String outputPath, int requestCode) {
        Intent intent = new Intent(context, editActivity);
        intent.putExtra(FILE_PATH, editImagePath);
        intent.putExtra(EXTRA_OUTPUT, outputPath);
        context.startActivityForResult(intent, requestCode);
    }

    public static Dialog getLoadingDialog(Context context, int titleId, boolean canCancel) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(titleId));
        dialog.setCancelable(canCancel);
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filePath = getIntent().getStringExtra(FILE_PATH);
        saveFilePath = getIntent().getStringExtra(EXTRA_OUTPUT);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setImageBitmap(BitmapFactory.decodeFile(filePath));
        layout.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button save = new Button(this);
        save.setText("保存");
        save.setOnClickListener(v -> handleClickSave());
        layout.addView(save);
        setContentView(layout);
    }

    protected void handleClickSave() {
        // No edits can be made, so this re-encodes the original file to the output path, and a
        // result of RESULT_OK always carries the unchanged picture.
        if (BitmapUtils.saveBitmap(BitmapFactory.decodeFile(filePath), saveFilePath)) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_OUTPUT, saveFilePath));
            finish();
        } else {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }
}
