package com.zaltabex.modulefreevideoedit.entity;

/**
 * A video filter with its preview image and its type, whose name is shown.
 */
public class CustomFilterEntity {
    private final int previewImgId;
    private final Enum<?> filterType;

    public CustomFilterEntity(int previewImgId, Enum<?> filterType) {
        this.previewImgId = previewImgId;
        this.filterType = filterType;
    }

    public int getPreviewImgId() {
        return previewImgId;
    }

    public Enum<?> getFilterType() {
        return filterType;
    }
}
