/*
 * Connects VideoSpeedFragment's three view fields to the views with matching ids under source, and
 * nulls them again on unbind. findRequiredViewAsType fails at bind time if a view is missing or
 * has the wrong type. unbind works once per binding.
 */
package com.zaltabex.modulefreevideoedit.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltabex.modulefreevideoedit.R;
import com.jaygoo.widget.RangeSeekBar;

public class VideoSpeedFragment_ViewBinding implements Unbinder {
  private VideoSpeedFragment target;

  public VideoSpeedFragment_ViewBinding(VideoSpeedFragment target, View source) {
    this.target = target;

    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tvCurrent, "field 'tvCurrent'", TextView.class);
    target.rangeSeekBar = Utils.findRequiredViewAsType(source, R.id.rangeSeekBar, "field 'rangeSeekBar'", RangeSeekBar.class);
    target.btnStartChangeSpeed = Utils.findRequiredViewAsType(source, R.id.btnStartChangeSpeed, "field 'btnStartChangeSpeed'", Button.class);
  }

  @Override
  public void unbind() {
    VideoSpeedFragment target = this.target;
    // target was nulled by the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrent = null;
    target.rangeSeekBar = null;
    target.btnStartChangeSpeed = null;
  }
}
