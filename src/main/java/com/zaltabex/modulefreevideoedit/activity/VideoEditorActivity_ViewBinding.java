/*
 * Binds VideoEditorActivity's annotated fields to views found by id under a root view, and routes
 * taps on the play, close and save views to the activity's onClick through debouncing listeners.
 * The one-argument constructor uses the window's decor view as that root. Each required lookup
 * throws when a view is missing or has the wrong type. unbind clears every bound field and
 * listener and can run only once; a second call throws IllegalStateException.
 */
package com.zaltabex.modulefreevideoedit.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltabex.modulefreevideoedit.R;
import com.zaltabex.modulefreevideoedit.subtitle.TextStickerView;
import com.zaltabex.modulefreevideoedit.view.ZoomView;

public class VideoEditorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as already released.
   */
  private VideoEditorActivity target;

  /**
   * Clicked views are kept apart from the target fields so unbind can still detach their listeners
   * after those fields are nulled.
   */
  private View ivPlayVideoView;

  private View ivCloseEditView;

  private View btnSaveVideoView;

  public VideoEditorActivity_ViewBinding(VideoEditorActivity target) {
    // Needs the content view to be set first, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public VideoEditorActivity_ViewBinding(final VideoEditorActivity target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    View view;
    // Lookup and cast are separate steps because the same view also receives the click listener.
    view = Utils.findRequiredView(source, R.id.ivPlayVideo, "field 'ivPlayVideo' and method 'onClick'");
    target.ivPlayVideo = Utils.castView(view, R.id.ivPlayVideo, "field 'ivPlayVideo'", ImageView.class);
    ivPlayVideoView = view;
    // The debouncing listener drops a click that follows another too closely; onClick then applies
    // QuickClickUtils on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tvVideoTime, "field 'tvVideoTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivCloseEdit, "field 'ivCloseEdit' and method 'onClick'");
    target.ivCloseEdit = Utils.castView(view, R.id.ivCloseEdit, "field 'ivCloseEdit'", ImageView.class);
    ivCloseEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvActionName = Utils.findRequiredViewAsType(source, R.id.tvActionName, "field 'tvActionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSaveVideo, "field 'btnSaveVideo' and method 'onClick'");
    target.btnSaveVideo = Utils.castView(view, R.id.btnSaveVideo, "field 'btnSaveVideo'", Button.class);
    btnSaveVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zoomView = Utils.findRequiredViewAsType(source, R.id.zoomView, "field 'zoomView'", ZoomView.class);
    target.textStickerView = Utils.findRequiredViewAsType(source, R.id.textStickerView, "field 'textStickerView'", TextStickerView.class);
  }

  @Override
  public void unbind() {
    VideoEditorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.ivPlayVideo = null;
    target.tvVideoTime = null;
    target.ivCloseEdit = null;
    target.tvActionName = null;
    target.btnSaveVideo = null;
    target.zoomView = null;
    target.textStickerView = null;

    ivPlayVideoView.setOnClickListener(null);
    ivPlayVideoView = null;
    ivCloseEditView.setOnClickListener(null);
    ivCloseEditView = null;
    btnSaveVideoView.setOnClickListener(null);
    btnSaveVideoView = null;
  }
}
