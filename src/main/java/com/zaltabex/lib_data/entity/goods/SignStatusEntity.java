package com.zaltabex.lib_data.entity.goods;

/**
 * Whether a subscription the user signed is in force.
 */
public class SignStatusEntity {
    private final boolean signed;

    public SignStatusEntity(boolean signed) {
        this.signed = signed;
    }

    public boolean isSigned() {
        return signed;
    }
}
