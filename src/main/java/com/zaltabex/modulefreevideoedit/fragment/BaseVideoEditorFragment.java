/*
 * Base for the video-editor tool fragments: on creation it makes one VideoEditor per fragment,
 * takes the first entry of the shared clip list as the media to edit, and routes the editor's
 * progress percent into setProgress. Subclasses run edits through videoEditor and read
 * selectMediaEntity. The host activity must be set through setVideoEditorActivity before
 * setOutVideoPath or getAddBitmapCenterX is called, since both read it.
 */
package com.zaltabex.modulefreevideoedit.fragment;

import android.graphics.Point;
import android.os.Bundle;

import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.libbasecoreui.mvp.OtherBaseFragment;
import com.zaltabex.libbasecoreui.utils.SelectMediaDataUtils;
import com.zaltabex.modulefreevideoedit.activity.VideoEditorActivity;
import com.lansosdk.videoeditor.VideoEditor;
import com.lansosdk.videoeditor.onVideoEditorProgressListener;

public abstract class BaseVideoEditorFragment extends OtherBaseFragment {
    public VideoEditor videoEditor;
    public VideoEditorActivity videoEditorActivity;
    public SelectMediaEntity selectMediaEntity;

    public BaseVideoEditorFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoEditor = new VideoEditor();
        // Left null when the shared clip list is empty.
        if (SelectMediaDataUtils.getInstance().getClipMediaList().size() > 0){
            selectMediaEntity = SelectMediaDataUtils.getInstance().getClipMediaList().get(0);
        }
        videoEditor.setOnProgessListener(new onVideoEditorProgressListener() {
            @Override
            public void onProgress(VideoEditor v, int percent) {
                setProgress(percent);
            }
        });
    }

    public VideoEditorActivity getVideoEditorActivity() {
        return videoEditorActivity;
    }

    public void setVideoEditorActivity(VideoEditorActivity videoEditorActivity) {
        this.videoEditorActivity = videoEditorActivity;
    }

    public void setOutVideoPath(String outVideoPath) {
        videoEditorActivity.setOutVideoPath(outVideoPath);
    }

    /**
     * 图片居中位置
     */
    public Point getAddBitmapCenterX(int width, int height){
        // Integer halves of the free space: a 1080x1920 video and a 150x150 image give (465, 885).
        // The values are negative when the image is larger than the video.
        int startX = (videoEditorActivity.getVideoWidth() - width)/2;
        int startY = (videoEditorActivity.getVideoHeight() - height)/2;
        return new Point(startX, startY);
    }
}
