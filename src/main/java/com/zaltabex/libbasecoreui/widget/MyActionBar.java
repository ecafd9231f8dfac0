package com.zaltabex.libbasecoreui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.listener.OnBaseClick;

/**
 * A title bar: back (closes the screen), the title (app:barTitle) and a text on the right
 * (app:barRightText) whose tap goes to setRightTextClick's listener with the text's view id.
 */
public class MyActionBar extends RelativeLayout {
    private final TextView rightText;

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_my_action_bar, this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyActionBar);
        ((TextView) findViewById(R.id.tv_bar_title)).setText(a.getString(R.styleable.MyActionBar_barTitle));
        rightText = findViewById(R.id.tv_bar_right);
        rightText.setText(a.getString(R.styleable.MyActionBar_barRightText));
        a.recycle();
        findViewById(R.id.iv_bar_back).setOnClickListener(v -> ((Activity) getContext()).finish());
    }

    public void setRightTextClick(OnBaseClick<Integer> click) {
        rightText.setOnClickListener(v -> click.onClick(v.getId()));
    }
}
