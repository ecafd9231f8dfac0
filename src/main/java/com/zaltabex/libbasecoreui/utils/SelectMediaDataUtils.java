/*
 * Holds one process-wide list of selected media entries behind a lazily created singleton, so
 * every caller of getInstance sees the same list.
 */
package com.zaltabex.libbasecoreui.utils;

import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public class SelectMediaDataUtils {
    private SelectMediaDataUtils() {
    }

    private static volatile SelectMediaDataUtils instance;

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance.
     */
    public static SelectMediaDataUtils getInstance() {
        if (null == instance) {
            synchronized (SelectMediaDataUtils.class) {
                if (null == instance) {
                    instance = new SelectMediaDataUtils();
                }
            }
        }
        return instance;
    }

    private List<SelectMediaEntity> clipMediaList;

    /**
     * Creates an empty list on first use or after null was set, so this never returns null.
     */
    public List<SelectMediaEntity> getClipMediaList() {
        if (clipMediaList == null) {
            clipMediaList = new ArrayList<>();
        }
        return clipMediaList;
    }

    public void setClipMediaList(List<SelectMediaEntity> clipMediaList) {
        this.clipMediaList = clipMediaList;
    }

    public void clear() {
        if (clipMediaList != null && clipMediaList.size() > 0) {
            // Empties the list in place rather than dropping it, so references obtained earlier
            // see it empty too.
            clipMediaList.clear();
        }
    }
}
