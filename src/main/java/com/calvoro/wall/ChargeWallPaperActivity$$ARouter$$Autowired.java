/*
 * Copies launch extras from the activity's intent into its annotated fields when the router
 * injects it. Each field's current value is the default for a missing extra, so the field
 * initializers act as fallbacks.
 */
package com.calvoro.wall;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChargeWallPaperActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChargeWallPaperActivity substitute = (ChargeWallPaperActivity)target;
    substitute.pushType = substitute.getIntent().getIntExtra("pushType", substitute.pushType);
    // getIntExtra and getBooleanExtra return the default when there is no bundle, but
    // Bundle.getString needs a bundle, so a null bundle leaves detailId and paperId as they were.
    substitute.detailId = substitute.getIntent().getExtras() == null ? substitute.detailId : substitute.getIntent().getExtras().getString("detailId", substitute.detailId);
    substitute.pageNumber = substitute.getIntent().getIntExtra("pageNumber", substitute.pageNumber);
    substitute.lastPagePosition = substitute.getIntent().getIntExtra("lastPagePosition", substitute.lastPagePosition);
    substitute.listType = substitute.getIntent().getIntExtra("listType", substitute.listType);
    substitute.wallpaperType = substitute.getIntent().getIntExtra("wallpaperType", substitute.wallpaperType);
    substitute.paperId = substitute.getIntent().getExtras() == null ? substitute.paperId : substitute.getIntent().getExtras().getString("paperId", substitute.paperId);
    substitute.style = substitute.getIntent().getIntExtra("style", substitute.style);
    substitute.pageType = substitute.getIntent().getIntExtra("pageType", substitute.pageType);
    substitute.settingType = substitute.getIntent().getIntExtra("settingType", substitute.settingType);
    substitute.showSettingAndBack = substitute.getIntent().getBooleanExtra("showSettingAndBack", substitute.showSettingAndBack);
  }
}
