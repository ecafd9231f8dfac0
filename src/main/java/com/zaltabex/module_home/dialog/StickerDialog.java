/*
 * Shows a fixed-width, centred dialog where the user types a sticker note. Confirming stores the
 * note with the current date and timestamp through the sticker manager, then closes the dialog.
 * onCreate inflates the binding, sizes the window and only then wires the two buttons in initView,
 * which needs the binding to exist.
 */
package com.zaltabex.module_home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.db.StickerEntity;
import com.zaltabex.libbasecoreui.utils.SizeUtils;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.databinding.DialogStickerBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StickerDialog extends Dialog {
    private Context mContext;
    private DialogStickerBinding binding;
    /**
     * The day alone is stored in its own field, apart from the full timestamp, so notes can be
     * grouped per date; the timestamp separates hours, minutes and seconds with hyphens.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
    public StickerDialog(@NonNull Context context) {
        super(context, R.style.ResultDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogStickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is 300 dp converted to pixels, while the height wraps the content.
        int width = SizeUtils.dip2px(mContext, 300);
        params.width = width;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        initView();
    }

    private void initView() {
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input shows a toast and keeps the dialog open; text made only of spaces is
                // not empty for TextUtils.isEmpty and passes.
                if (TextUtils.isEmpty(binding.etSticker.getText().toString())) {
                    ToastUtils.showShort("请输入便签内容！");
                    return;
                }
                StickerEntity entity = new StickerEntity();
                entity.setContent(binding.etSticker.getText().toString());
                entity.setDate(dateFormat.format(new Date()));
                entity.setTime(timeFormat.format(new Date()));
                // The row is inserted before dismiss(), so a dismiss listener that reloads
                // stickers already sees it.
                DaoUtils.getStickerManager().insertData(entity);
                dismiss();
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
