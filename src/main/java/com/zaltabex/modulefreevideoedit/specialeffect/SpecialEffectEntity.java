package com.zaltabex.modulefreevideoedit.specialeffect;

/**
 * A video special effect with its icon and name.
 */
public class SpecialEffectEntity {
    private final int iconId;
    private final String effectName;

    public SpecialEffectEntity(int iconId, String effectName) {
        this.iconId = iconId;
        this.effectName = effectName;
    }

    public int getIconId() {
        return iconId;
    }

    public String getEffectName() {
        return effectName;
    }
}
