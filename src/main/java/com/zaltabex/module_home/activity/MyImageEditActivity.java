/*
 * Subclasses the library's image editor and passes save clicks straight to its inherited handling.
 */
package com.zaltabex.module_home.activity;

import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

public class MyImageEditActivity extends EditImageActivity {
    @Override
    protected void handleClickSave() {
        super.handleClickSave();
    }
}
