/*
 * Binds VideoCompressFragment's label, slider and start button to views looked up by id in its
 * content view, and nulls them on unbind.
 */
package com.zaltabex.modulefreevideoedit.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltabex.modulefreevideoedit.R;
import com.jaygoo.widget.RangeSeekBar;

public class VideoCompressFragment_ViewBinding implements Unbinder {
  private VideoCompressFragment target;

  public VideoCompressFragment_ViewBinding(VideoCompressFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type.
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tvCurrent, "field 'tvCurrent'", TextView.class);
    target.rangeSeekBar = Utils.findRequiredViewAsType(source, R.id.rangeSeekBar, "field 'rangeSeekBar'", RangeSeekBar.class);
    target.btnStartCompress = Utils.findRequiredViewAsType(source, R.id.btnStartCompress, "field 'btnStartCompress'", Button.class);
  }

  @Override
  public void unbind() {
    VideoCompressFragment target = this.target;
    // Unbinding twice throws, as target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrent = null;
    target.rangeSeekBar = null;
    target.btnStartCompress = null;
  }
}
