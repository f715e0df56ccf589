/*
 * Copies launch Intent extras into the @Autowired fields of a LazyWallpaperActivity when ARouter
 * injects it. Each field is read with its current value as the default, so a missing extra keeps
 * the field initializer's value. Int and boolean fields use the typed Intent getters, which return
 * that default when the key is absent. String fields are read through the extras Bundle, guarded
 * against a null Bundle.
 */
package com.calvoro.wall;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LazyWallpaperActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target is cast without a check, so inject must only be given a
        // LazyWallpaperActivity.
        LazyWallpaperActivity substitute = (LazyWallpaperActivity)target;
        substitute.pushType = substitute.getIntent().getIntExtra("pushType", substitute.pushType);
        // getExtras() returns null when the Intent carries no extras; the field is then left as it
        // is.
        substitute.detailId = substitute.getIntent().getExtras() == null ? substitute.detailId : substitute.getIntent().getExtras().getString("detailId", substitute.detailId);
        substitute.pageNumber = substitute.getIntent().getIntExtra("pageNumber", substitute.pageNumber);
        substitute.lastPagePosition = substitute.getIntent().getIntExtra("lastPagePosition", substitute.lastPagePosition);
        substitute.listType = substitute.getIntent().getIntExtra("listType", substitute.listType);
        substitute.wallpaperType = substitute.getIntent().getIntExtra("wallpaperType", substitute.wallpaperType);
        substitute.paperId = substitute.getIntent().getExtras() == null ? substitute.paperId : substitute.getIntent().getExtras().getString("paperId", substitute.paperId);
        // The extra key is "style", not the field name, and it is the same key that initViews
        // reads again.
        substitute.wallpaperStyle = substitute.getIntent().getIntExtra("style", substitute.wallpaperStyle);
        substitute.pageType = substitute.getIntent().getIntExtra("pageType", substitute.pageType);
        substitute.searchText = substitute.getIntent().getExtras() == null ? substitute.searchText : substitute.getIntent().getExtras().getString("searchText", substitute.searchText);
        substitute.scrollId = substitute.getIntent().getExtras() == null ? substitute.scrollId : substitute.getIntent().getExtras().getString("scrollId", substitute.scrollId);
        substitute.settingType = substitute.getIntent().getIntExtra("settingType", substitute.settingType);
        substitute.itemPos = substitute.getIntent().getIntExtra("itemPos", substitute.itemPos);
        substitute.showSettingAndBack = substitute.getIntent().getBooleanExtra("showSettingAndBack", substitute.showSettingAndBack);
    }
}
