package com.zaltabex.libbasecoreui.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumsUtils {
    /**
     * Rounded half up to two decimals; 0.456f gives 0.46f.
     */
    public static float formatTwoDecimal(float value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).floatValue();
    }
}
