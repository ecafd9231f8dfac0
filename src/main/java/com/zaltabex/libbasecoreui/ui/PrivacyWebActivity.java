/*
 * Opens one document page. start packs the chosen ProtocolType into the intent, and onCreate reads
 * it back and loads the matching HTML asset as UTF-8. It then swaps the {appName}, {companyName},
 * {vipContent} and {vipDesc} placeholders for PrivacyConstantsUtils' current static values and
 * renders the page in the WebView.
 */
package com.zaltabex.libbasecoreui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Shows one of the app's documents (privacy policy, user agreement, VIP terms) from the assets,
 * naming the app and the company as PrivacyConstantsUtils holds them.
 */
public class PrivacyWebActivity extends BaseActivity {
    private static final String EXTRA_TYPE = "type";

    public static void start(Context context, PrivacyConstantsUtils.ProtocolType type) {
        Intent intent = new Intent(context, PrivacyWebActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        // Starting an activity from a context that is not an activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_web);
        // The extra is required: a launch made without start leaves type null, and the next line
        // then fails.
        PrivacyConstantsUtils.ProtocolType type =
                (PrivacyConstantsUtils.ProtocolType) getIntent().getSerializableExtra(EXTRA_TYPE);
        ((TextView) findViewById(R.id.tv_title)).setText(type.getTitle());
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        String html;
        try (InputStream in = getAssets().open(type.getAssetName())) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing or unreadable asset stops the screen with an exception instead of showing
            // an empty page.
            throw new IllegalStateException("Missing asset " + type.getAssetName(), e);
        }
        // The static values are read at this moment, so they must be set before the screen opens;
        // a placeholder absent from the file changes nothing.
        html = html.replace("{appName}", PrivacyConstantsUtils.appName)
                .replace("{companyName}", PrivacyConstantsUtils.companyName)
                .replace("{vipContent}", PrivacyConstantsUtils.vipContent)
                .replace("{vipDesc}", PrivacyConstantsUtils.vipDesc);
        ((WebView) findViewById(R.id.web_view)).loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
