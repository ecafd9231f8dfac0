/*
 * Copies the ACTION_NAME and TITLE_NAME string extras from a VideoEditorActivity's launch intent
 * into its actionName and titleName fields, keeping each field's current value when the intent has
 * no extras or lacks that key.
 */
package com.zaltabex.modulefreevideoedit.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoEditorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Passing any object other than a VideoEditorActivity throws ClassCastException here.
    VideoEditorActivity substitute = (VideoEditorActivity)target;
    substitute.actionName = substitute.getIntent().getExtras() == null ? substitute.actionName : substitute.getIntent().getExtras().getString("ACTION_NAME", substitute.actionName);
    substitute.titleName = substitute.getIntent().getExtras() == null ? substitute.titleName : substitute.getIntent().getExtras().getString("TITLE_NAME", substitute.titleName);
  }
}
