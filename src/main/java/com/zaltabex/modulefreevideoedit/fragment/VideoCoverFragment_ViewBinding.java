/*
 * Binds VideoCoverFragment's cover image and button to views found by id in its content view, and
 * nulls them again on unbind.
 */
package com.zaltabex.modulefreevideoedit.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltabex.modulefreevideoedit.R;

public class VideoCoverFragment_ViewBinding implements Unbinder {
  private VideoCoverFragment target;

  public VideoCoverFragment_ViewBinding(VideoCoverFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or has another view type.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.btnVideoCover = Utils.findRequiredViewAsType(source, R.id.btnVideoCover, "field 'btnVideoCover'", Button.class);
  }

  @Override
  public void unbind() {
    VideoCoverFragment target = this.target;
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.btnVideoCover = null;
  }
}
