/*
 * Activity that only inflates its compress layout in onCreate and attaches no listeners or data of
 * its own.
 */
package com.zaltabex.modulefreevideoedit.activity;

import android.os.Bundle;

import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.modulefreevideoedit.R;

public class VideoCompressActivity extends BaseActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_compress);


    }
}
