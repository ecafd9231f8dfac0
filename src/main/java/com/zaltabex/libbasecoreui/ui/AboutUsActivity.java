package com.zaltabex.libbasecoreui.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;

/**
 * Shows the logo given as extra "resId" and the app name given as extra "name".
 */
public class AboutUsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ((ImageView) findViewById(R.id.iv_logo)).setImageResource(getIntent().getIntExtra("resId", 0));
        ((TextView) findViewById(R.id.tv_name)).setText(getIntent().getStringExtra("name"));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
