/*
 * Connects VideoSubtitleFragment's three view fields to the views with matching ids under source,
 * and nulls them again on unbind. A missing view fails at bind time, and a second unbind throws.
 */
package com.zaltabex.modulefreevideoedit.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltabex.modulefreevideoedit.R;

public class VideoSubtitleFragment_ViewBinding implements Unbinder {
  private VideoSubtitleFragment target;

  public VideoSubtitleFragment_ViewBinding(VideoSubtitleFragment target, View source) {
    this.target = target;

    target.etInputSubtitle = Utils.findRequiredViewAsType(source, R.id.etInputSubtitle, "field 'etInputSubtitle'", EditText.class);
    // Looked up as a plain View, so any view type with this id is accepted without a type check.
    target.vTextColor = Utils.findRequiredView(source, R.id.vTextColor, "field 'vTextColor'");
    target.btnAddSubtitle = Utils.findRequiredViewAsType(source, R.id.btnAddSubtitle, "field 'btnAddSubtitle'", Button.class);
  }

  @Override
  public void unbind() {
    VideoSubtitleFragment target = this.target;
    // The first unbind nulls target, so calling unbind again lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputSubtitle = null;
    target.vTextColor = null;
    target.btnAddSubtitle = null;
  }
}
