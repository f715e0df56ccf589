/*
 * Shows wallpapers as full-screen vertical pages, plays dynamic ones in one shared video view, and
 * lets the user set the current one as wallpaper or open a call-setting dialog. onCreate inflates
 * the layout, injects the routed extras and registers for EventBus, then runs initViews before
 * loadIntentParams. That order matters because the loader's records observer writes into the
 * adapter and layout manager that initViews creates. As a page settles, onPageDeselected makes it
 * current, moves the video view into it when it is dynamic, and asks the loader for more records.
 * The permission callbacks, onResume and the result handlers share the pending flags and position,
 * with -1 meaning nothing is pending.
 */
package com.calvoro.wall;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.OrientationHelper;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calvoro.wall.adapter.WallpaperAdapter;
import com.calvoro.wall.callback.DownloadCallback;
import com.calvoro.wall.databinding.ActivityLazyWallpaperBinding;
import com.calvoro.wall.event.CloseActivityEvent;
import com.calvoro.wall.event.DownloadEvent;
import com.calvoro.wall.event.FavoriteEvent;
import com.calvoro.wall.event.SettingEvent;
import com.calvoro.wall.loader.WallpaperListLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * ARouter opens this screen by this path; the two interfaces supply the page callbacks, getContext
 * and onSetResult.
 */
@Route(path = "/secwallpaper/detailActivity")
public class LazyWallpaperActivity extends AppCompatActivity implements WallpaperLayoutManager.PageSelectionListener, SetResultCallback {
    private ActivityLazyWallpaperBinding binding;
    private LazyControlImpl controller;

    /**
     * Only the value 1 matters: it stops onPageDeselected from calling loadMore, and any other
     * value lets paging continue.
     */
    @Autowired
    int pushType = -1;    //push 打开的不用加载数据

    @Autowired
    String detailId;
    @Autowired
    int pageNumber = -1;    //页码参数
    /**
     * Volatile because the loader's lastPositionLiveData observer writes it; it is read in the
     * records observer to restore the scroll position on the first load.
     */
    @Autowired
    volatile int lastPagePosition = -1;//上一个壁纸页的位置
    @Autowired
    int listType = -1;
    @Autowired
    int wallpaperType = -1;
    /**
     * loadIntentParams overwrites this with getStringExtra, which gives null rather than "" when
     * the extra is missing.
     */
    @Autowired
    String paperId = "";
    /**
     * Filled from the "style" extra and read again in initViews with default 1, then passed to the
     * adapter and to requestSetWallpaper.
     */
    @Autowired
    int wallpaperStyle = 1;
    /**
     * Only the value 2 lets an empty result set reachedEnd; with other values, loadMore keeps
     * being called.
     */
    @Autowired
    int pageType = 2;
    @Autowired
    String searchText = "";    //搜索关键字
    @Autowired
    String scrollId = "";    //滚动到此ID

    @Autowired
    int settingType = 0; //1：设置壁纸；0：设置充电音

    @Autowired
    int itemPos = 0;//列表选中位置

    /**
     * When false, the set and back controls are hidden, onStop finishes the activity, and
     * onBackPressed finishes without setting result code 8888.
     */
    @Autowired
    boolean showSettingAndBack = true;

    /**
     * Null until onPageDeselected receives an item with data; the click handler and updateInfoText
     * return early while it is null.
     */
    private WallpaperItemView currentItem;

    /**
     * onResume retries only when a flag is set and this is above 0, so -1 marks no pending work.
     */
    private int pendingPosition; //待处理的位置
    private boolean pendingCallSetting; //是否有正在处理的设置彩铃
    private boolean pendingWallpaperSetting; //是否有正在处理的设置壁纸

    private ImageView backButton;

    /**
     * Grows by every non-empty batch from the loader; its size is the offset passed to loadMore,
     * and the whole list is handed to the adapter each time.
     */
    private List<WallPaperSourceBean.RecordsBean> records = new ArrayList<>();
    private WallpaperAdapter wallpaperAdapter;

    private String wallpaperEntry;//壁纸入口

    /**
     * One player view for the whole screen, moved between dynamic items and detached when a static
     * item becomes current.
     */
    private VideoPlayView videoView;
    private LinearLayout setCallLayout;
    private TextView infoText;

    private WallpaperLayoutManager layoutManager;
    private WallpaperListLoader dataPresenter;

    /**
     * Nothing here clears it once set; while it is true, onPageDeselected returns before loadMore
     * and before its log line.
     */
    private boolean reachedEnd;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeActivity(CloseActivityEvent event) {
        // Goes through onBackPressed rather than finish so that the 8888 result rule applies.
        onBackPressed();
    }

    @Override
    public void finish() {
        AppState.detailShowing = false;
        super.finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Needs binding from onCreate and the injected settingType and showSettingAndBack, and must
     * run before loadIntentParams, whose observer uses the adapter and layout manager.
     */
    public void initViews() {
        controller = new LazyControlImpl(this);
        videoView = new VideoPlayView(this);
        infoText = this.findViewById(R.id.tv_wallpaper_info);
        setCallLayout = this.findViewById(R.id.ll_set_call);

        backButton = this.findViewById(R.id.iv_back);

        layoutManager = new WallpaperLayoutManager(this, OrientationHelper.VERTICAL);
        layoutManager.setPageListener(this);
        wallpaperStyle = getIntent().getIntExtra("style", 1);
        wallpaperAdapter = new WallpaperAdapter(this, wallpaperStyle);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(wallpaperAdapter);
        // settingType 1 shows the wallpaper label without an icon; every other value shows the
        // charging-sound label with its icon.
        if (settingType == 1) {
            binding.settingIcon.setVisibility(View.GONE);
            binding.settingText.setText("设置壁纸");
        } else {
            binding.settingIcon.setVisibility(View.VISIBLE);
            binding.settingText.setText("设置充电音");
        }

        backButton.setOnClickListener(this::onBackClick);
        if (!showSettingAndBack) {
            setCallLayout.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
        }

        setCallLayout.setOnClickListener(this::onSetCallClick);

    }


    @Override
    public void onPageSelected(WallpaperItemView item, int position) {
    }

    @Override
    public void onPageDeselected(WallpaperItemView item, int position) {
        // Null items, or items without data, are ignored, and currentItem stays on the previous
        // page.
        if (item != null && item.getData() != null) {
            currentItem = item;
            item.getData().setWpEntry(wallpaperEntry);
            updateInfoText();
            // Type 1 items are treated as dynamic and cast to LazyDynamicWallpaperView, so an item
            // of that type must be that view.
            if (item.getData().getType() == 1) {
                //已在播放该壁纸则不处理
                if (videoView.isPlayingBean(item.getData())) return;
                // Detaching first keeps the shared view under at most one parent before it is
                // bound into the new page; a page that is already playing returned above without a
                // restart.
                detachVideoView();
                LazyDynamicWallpaperView view = (LazyDynamicWallpaperView) item;
                view.bindVideoPlayView(videoView, position);
                controller.bindAndPlay(view, position, showSettingAndBack);
            } else {
                // A static page still resets and removes the previous video.
                detachVideoView();
            }
            if (pushType != 1) {
                if (reachedEnd)
                    return;
                // Runs on every settled page. For example, on page 18 with 20 records loaded it
                // passes position 18, count 20 and a last argument of 20, and the loader decides
                // whether to fetch.
                dataPresenter.loadMore(paperId, position, records.size(), wallpaperType, listType, pageType, 20);
            }
            LogUtils.d("zxm", "============== onPageSelected, play url = " + item.getData().getSourceUrl());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("zxm", " requestCode ----- " + requestCode + ", " + resultCode);
        // Result code 1 is handled like RESULT_CANCELED (0), RESULT_OK (-1) shows success and
        // clears the pending call state, and other codes do nothing.
        if (resultCode == Activity.RESULT_CANCELED || resultCode == 1) {
            cancelSetting();
        } else if (resultCode == Activity.RESULT_OK) {
            ToastUtils.showShort("设置成功");
            resetPendingState();
        }
    }

    @Override
    public void onBackPressed() {
        if (!showSettingAndBack) {
            finish();
        } else {
            setResult(8888);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLazyWallpaperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection must come before initViews, which reads settingType and showSettingAndBack.
        ARouter.getInstance().inject(this);
        StatusBarUtils.setStatusBar(this, true);
        // 注册事件
        EventBus.getDefault().register(this);
        // A missing native player library is logged and swallowed, including UnsatisfiedLinkError,
        // so the screen still opens.
        try {
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (Exception | UnsatisfiedLinkError e) {
            LogUtils.d("加载 player so 失败");
        }
        initViews();
        loadIntentParams();
        AppState.detailShowing = true;
    }

    @Override
    protected void onDestroy() {
        //关闭弹层
        WallpaperSettingHelper.dismiss();
        // 取消订阅
        EventBus.getDefault().unregister(this);

        dataPresenter.release();
        KeyValueStore keyValue = KeyValueStore.INSTANCE;
        // The guide flag is reset to false only if the key already exists, so no key is created
        // here.
        if (keyValue.contains("GUIDE_SHOULD_FINISH_ACTIVITY")) {
            keyValue.putBoolean("GUIDE_SHOULD_FINISH_ACTIVITY", false);
        }
        AppState.detailShowing = false;
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownload(DownloadEvent event) {
        // Events that arrive while the activity is finishing do not open the settings helper.
        if (isFinishing()) {
            return;
        }
        WallpaperSettingHelper.show(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFavorite(FavoriteEvent event) {
        if (isFinishing()) {
            return;
        }
        WallpaperSettingHelper.show(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppState.detailShowing = true;
        // Call setting is checked first; a pending wallpaper setting runs only when no call
        // setting is pending.
        if (pendingCallSetting && pendingPosition > 0) {
            checkPermissionThenPlay();
        } else if (pendingWallpaperSetting && pendingPosition > 0) {
            checkPermissionThenSetWallpaper();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetting(SettingEvent event) {
        checkPermissionThenSetWallpaper();
    }

    @Override
    protected void onStop() {
        super.onStop();
        IjkMediaPlayer.native_profileEnd();
        if (!showSettingAndBack) finish();
    }

    public void loadIntentParams() {
        // These reads replace the injected values using the same keys and defaults, except
        // paperId, which becomes null if the extra is missing.
        paperId = getIntent().getStringExtra("paperId");
        wallpaperType = getIntent().getIntExtra("wallpaperType", -1);
        pageNumber = getIntent().getIntExtra("pageNumber", -1);
        lastPagePosition = getIntent().getIntExtra("lastPagePosition", -1);
        listType = getIntent().getIntExtra("listType", -1);
        pageType = getIntent().getIntExtra("pageType", 2);
        LogUtils.d("zxm", "参数: pageNumber = " + pageNumber + ",lastPagePosition=" + lastPagePosition + ",listType=" + listType);

        dataPresenter = new WallpaperListLoader(this, pageNumber);
        dataPresenter.recordsLiveData.observe(this, new Observer<List<WallPaperSourceBean.RecordsBean>>() {
            @Override
            public void onChanged(List<WallPaperSourceBean.RecordsBean> recordsBeans) {
                if (recordsBeans == null)
                    return;

                if (recordsBeans.size() > 0) {
                    records.addAll(recordsBeans);
                    wallpaperAdapter.setRecords(records);
                    // Restores the scroll position only on the first load. For example,
                    // lastPagePosition 5 with current page 0 and page count 20 scrolls to 5, while
                    // 5 with only 3 pages, or 5 when page 5 is already showing, does nothing.
                    if (dataPresenter.loadCount == 0 && lastPagePosition >= 0) {
                        if (lastPagePosition != layoutManager.getCurrentPosition() && lastPagePosition < layoutManager.getPageCount()) {
                            binding.recyclerView.scrollToPosition(lastPagePosition);
                        }
                    }
                } else {
                    if (pageType == 2) {
                        reachedEnd = true;
                    }
                }
            }
        });
        // The loader can push a new last position, which updates the field that the first-load
        // restore above reads.
        dataPresenter.lastPositionLiveData.observe(this, integer -> setLastPagePosition(integer));
        // Set before loadData so that the first load already has the position.
        dataPresenter.setLastPagePosition(lastPagePosition);
        dataPresenter.loadData();
    }

    private void setLastPagePosition(Integer lastPos) {
        this.lastPagePosition = lastPos;
    }

    /////////////////////////////////////
    //设置彩铃和动态壁纸
    private void onSetCallClick(View v) {
        // currentItem is set only once a page has become current; before that there is nothing
        // to set.
        if (currentItem == null) return;
        if (settingType == 1) {
            checkPermissionThenSetWallpaper();
        } else {
            new CallSettingDialog(currentItem.getData()).show(getSupportFragmentManager(), "CallSettingDialog");
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onStorageGranted() {

    }

    /**
     * Both callbacks clear the pending call state and close the settings helper; false and
     * wallpaperStyle are passed to the item unchanged.
     */
    private void setWallpaper() {
        currentItem.requestSetWallpaper(new DownloadCallback() {

            @Override
            public void onSuccess(WallPaperSourceBean.RecordsBean bean, File file) {
                pendingCallSetting = false;
                pendingPosition = -1;

                WallpaperSettingHelper.dismiss();
            }

            @Override
            public void onFailure() {
                pendingWallpaperSetting = false;
                pendingPosition = -1;
                pendingCallSetting = false;

                WallpaperSettingHelper.dismiss();
            }
        }, false, wallpaperStyle);
    }

    /**
     * Once the guide has been shown, it is not shown again and the user is pointed to system
     * settings instead.
     */
    private void checkPermissionThenSetWallpaper() {
        if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            boolean guideShown = KeyValueStore.INSTANCE.getBoolean("wallpermission", false);
            if (guideShown) {
                ToastUtils.showShort("请到设置页打开存储权限");
            } else {
                PermissionGuideActivity.start(this, "为了能正常读取设备识别号码，保证您能正常保存图片、视频或缓存信息到手机上使用，我们会向系统申请“读取手机状态和身份、启用写入外部存储卡权限”。，否则会影响正常使用", new PermissionGuideActivity.ResultCallback() {
                    @Override
                    public void onResult(boolean granted, List<String> permissions, List<String> denyPermissions) {
                        // Written whatever the answer, so a refusal also counts as the guide
                        // having been shown.
                        KeyValueStore.INSTANCE.putBoolean("wallpermission", true);
                        // Either outcome clears the pending state; only a grant goes on to set the
                        // wallpaper.
                        if (granted) {
                            pendingWallpaperSetting = false;
                            pendingPosition = -1;
                            pendingCallSetting = false;
                            setWallpaper();
                        } else {
                            pendingWallpaperSetting = false;
                            pendingPosition = -1;
                            pendingCallSetting = false;
                            com.calvoro.wall.ToastUtils.showToast("未获得存储权限");
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else {
            setWallpaper();
        }
    }

    /**
     * Resets playback, then removes the view from its parent when it has one; with no parent, only
     * the reset happens.
     */
    private void detachVideoView() {
        videoView.reset();
        ViewParent parent = videoView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(videoView);
        }
    }

    /**
     * With pendingPosition at -1, the retry in onResume no longer fires.
     */
    private void resetPendingState() {
        pendingCallSetting = false;
        pendingPosition = -1;
    }

    /**
     * Same one-time guide flow as checkPermissionThenSetWallpaper, sharing the "wallpermission"
     * key, but a grant leads to onStorageGranted instead of setting the wallpaper.
     */
    private void checkPermissionThenPlay() {
        if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            boolean guideShown = KeyValueStore.INSTANCE.getBoolean("wallpermission", false);
            if (guideShown) {
                ToastUtils.showShort("请到设置页打开存储权限");
            } else {
                PermissionGuideActivity.start(this, "为了能正常读取设备识别号码，保证您能正常保存图片、视频或缓存信息到手机上使用，我们会向系统申请“读取手机状态和身份、启用写入外部存储卡权限”。，否则会影响正常使用", new PermissionGuideActivity.ResultCallback() {
                    @Override
                    public void onResult(boolean granted, List<String> permissions, List<String> denyPermissions) {
                        KeyValueStore.INSTANCE.putBoolean("wallpermission", true);
                        if (granted) {
                            pendingCallSetting = false;
                            pendingPosition = -1;
                            onStorageGranted();
                        } else {
                            pendingCallSetting = false;
                            pendingPosition = -1;
                            com.calvoro.wall.ToastUtils.showToast("未获得存储权限");
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else {
            onStorageGranted();
        }
    }


    private void cancelSetting() {
        WallpaperSettingHelper.dismiss();
        com.calvoro.wall.ToastUtils.showToast("取消设置");
    }

    /**
     * Failure only shows a toast and leaves the pending state as it is.
     */
    @Override
    public void onSetResult(boolean success) {
        if (success) {
            com.calvoro.wall.ToastUtils.showSuccessToast("设置成功");
            resetPendingState();
        } else {
            com.calvoro.wall.ToastUtils.showToast("设置失败");
        }
    }

    private void updateInfoText() {
        if (currentItem == null || currentItem.getData() == null) {
            return;
        }
        // Writes the category, ID, title and source URL of the current item only while the info
        // view is visible.
        if (infoText.getVisibility() == View.VISIBLE) {
            infoText.setText(String.format("壁纸信息：\n分类：%s\nID：%s\n名称：%s\n链接：%s",
                    currentItem.getData().getCategoryName(),
                    currentItem.getData().getId(),
                    currentItem.getData().getTitle(), currentItem.getData().getSourceUrl()));
        }

    }


}
