/*
 * Requests a generated poem for the text passed in the intent from a web form service, shows it
 * under that text, and can save a picture of the screen. onCreate reads the extras, finds the
 * views, then posts the form with OkHttp. The response HTML is parsed with Jsoup on a new thread,
 * and only the view updates go back to the main thread. The save button grabs the window's drawing
 * cache and hands it to SaveImageTask, which writes it to saveFilePath behind a loading dialog and
 * closes the screen on success.
 */
package com.zaltabex.module_home.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.module_home.R;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;
import com.xinlan.imageeditlibrary.editimage.utils.BitmapUtils;
import com.xinlan.imageeditlibrary.editimage.utils.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class AcrosticActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back;
    private TextView iv_ll_tv1, iv_ll_tv2, tv_btn;
    private String versename, contentdata;
    private String saveFilePath;

    private SaveImageTask mSaveImageTask;

    /**
     * mode and length come from the intent with defaults 1 and 5, and are sent as the id2 and id1
     * form fields.
     */
    private int mode, length, yayun;

    private LinearLayout topLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acrostic);
        // initData fills the values initInfo sends, and initView finds the text views before the
        // request is enqueued, so a response can only arrive after they are set.
        initData();
        initView();
        initInfo();
    }

    private void initData() {
        Intent intent = getIntent();
        versename = intent.getStringExtra("versename");
        mode = intent.getIntExtra("mode", 1);
        length = intent.getIntExtra("length", 5);
        yayun = intent.getIntExtra("yayun", 1);
        // The output path is read once here, so every save from this screen writes to the same
        // file path.
        saveFilePath = FileUtil.getImageOutputPath();
    }

    private void initView() {
        topLayout = findViewById(R.id.top);
        back = findViewById(R.id.iv_back);
        tv_btn = findViewById(R.id.save);
        tv_btn.setOnClickListener(this);
        iv_ll_tv1 = findViewById(R.id.iv_ll_tv1);
        iv_ll_tv2 = findViewById(R.id.iv_ll_tv2);
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.save) {
            // The capture is the whole decor view as currently drawn, so the back and save buttons
            // appear in the saved image too.
            savePicture(captureScreen(this));
        }
    }

    private void initInfo() {
        Map<String, String> map = new HashMap<>();

        map.put("id", versename);
        map.put("zhenbi", "20210522");
        // Numbers go out as decimal strings, e.g. length 5 becomes "5".
        map.put("id1", "" + length);
        map.put("id2", "" + mode);

        FormBody.Builder formBody = new FormBody.Builder();//创建表单请求体

        //传递键值对参数
        for (String key : map.keySet()) {
            // HashMap iteration order is unspecified, so the field order in the body is not fixed.
            formBody.add(key, map.get(key));
        }
        FormBody body = formBody.build();
        //创建Request 对象
        Request request = new Request.Builder()
                //网址
                .url("http://jiqie.zhenbi.com/5/re33.php")
                //post 请求
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .post(body)
                .build();
        //创建 OkHttpClient对象
        OkHttpClient okHttpClient = new OkHttpClient();
        //发送请求
        Call call = okHttpClient.newCall(request);
        // OkHttp runs this callback off the main thread. On failure a toast says so and both text
        // views keep their layout text.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("作诗失败！");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // The body can be read only once; it is read here on OkHttp's thread and captured
                // by the worker below.
                String res = response.body().string();

                new Thread(new Runnable() {
                    @Override
                    public void run() {


                        Document doc = Jsoup.parse(res);
                        Elements link = doc.select("a");
                        // A page without a link, such as an error page, holds no poem: it is told
                        // like a failed request.
                        if (link.isEmpty()) {
                            ToastUtils.showShort("作诗失败！");
                            return;
                        }

                        // Only the first anchor's text is taken as the poem; any later links are
                        // ignored.
                        contentdata =
                                link.get(0).text();
                        contentdata = " " + contentdata;
                        // Each full-width comma and full stop gets a line break after it, so
                        // "A，B。" becomes " A，\nB。\n" with the leading space added above.
                        contentdata = contentdata.replaceAll("，", "，\n");
                        contentdata = contentdata.replaceAll("。", "。\n");

                        // contentdata was set on the worker thread, but the views may only be
                        // changed on the main thread, hence runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                iv_ll_tv1.setText(versename);
                                iv_ll_tv2.setText(contentdata);
                            }
                        });

                    }

                }).start();

            }

        });

    }

    /**
     * 截取当前屏幕
     */
    private Bitmap captureScreen(Activity activity) {
        // Once the cache is enabled, getDrawingCache returns a bitmap of everything the decor view
        // draws.
        activity.getWindow().getDecorView().setDrawingCacheEnabled(true);
        return activity.getWindow().getDecorView().getDrawingCache();
    }

    private void savePicture(Bitmap bitmap) {
        // A save still running is cancelled first, so only the newest task reports a result.
        if (mSaveImageTask != null) {
            mSaveImageTask.cancel(true);
        }
        mSaveImageTask = new SaveImageTask();
        mSaveImageTask.execute(bitmap);
    }

    /**
     * onPreExecute shows the loading dialog on the main thread, doInBackground writes the bitmap,
     * and onPostExecute or onCancelled dismisses the dialog.
     */
    private final class SaveImageTask extends AsyncTask<Bitmap, Void, Boolean> {
        private Dialog dialog;

        @Override
        protected Boolean doInBackground(Bitmap... params) {
            // A null or empty path is reported as a failed save without touching the disk.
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
            dialog = EditImageActivity.getLoadingDialog(AcrosticActivity.this, R.string.saving_image,
                    false);
            dialog.show();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            dialog.dismiss();

            // On success the broadcast asks the media scanner to index the new file so it shows up
            // in the gallery.
            if (result) {
                // 通知系统图库扫描该文件
                AcrosticActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(saveFilePath))));
                ToastUtils.showShort(getText(R.string.save_success_tip));
                // Success closes the screen; on failure it stays open so the user can save again.
                finish();
            } else {

                // 保存失败
                ToastUtils.showShort(getText(R.string.save_error));
            }
        }
    }

}
