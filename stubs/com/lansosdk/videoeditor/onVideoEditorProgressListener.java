// Stand-in for a commercial video SDK that can't be had here: told how far a job has come.
package com.lansosdk.videoeditor;

public interface onVideoEditorProgressListener {
    void onProgress(VideoEditor v, int percent);
}
