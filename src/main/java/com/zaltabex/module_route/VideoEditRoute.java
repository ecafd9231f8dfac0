package com.zaltabex.module_route;

/**
 * The video editor's tools, by the name its function list and its routes use.
 */
public class VideoEditRoute {
    public enum Action {
        TOOL_VIDEO_SUBTITLE,
        TOOL_VIDEO_STICKER,
        TOOL_VIDEO_COMPRESS,
        TOOL_VIDEO_COVER,
        TOOL_VIDEO_DAOFANG,
        TOOL_VIDEO_CROP
    }
}
