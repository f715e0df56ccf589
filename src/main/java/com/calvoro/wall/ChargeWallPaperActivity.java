/*
 * A full-screen vertical pager of wallpapers that plays video items, loads more pages as the user
 * scrolls, and lets the user set the current item as a wallpaper or open a call setting dialog.
 * onCreate inflates the binding, injects intent extras, loads the player library and builds the
 * views, then loadIntentParams starts the list loader, whose LiveData feeds records into the
 * adapter. Page changes arrive through onPageDeselected, which tracks currentItem, moves the one
 * shared VideoPlayView onto video items and asks the loader for more. The pending flags and
 * pendingPosition carry a setting request across permission prompts and onResume.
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.calvoro.wall.adapter.WallpaperAdapter;
import com.calvoro.wall.callback.DownloadCallback;
import com.calvoro.wall.databinding.ActivityWallpaperBinding;
import com.calvoro.wall.loader.WallpaperListLoader;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class ChargeWallPaperActivity extends AppCompatActivity
        implements WallpaperLayoutManager.PageSelectionListener, SetResultCallback {

    private WallpaperAdapter wallpaperAdapter;
    private WallpaperLayoutManager layoutManager;

    private LazyControlImpl lazyControl;
    private VideoPlayView videoPlayView;
    /**
     * This is the page last reported by onPageDeselected. It stays null until the first report, so
     * onSetCallClick and updateInfoText check it first.
     */
    private WallpaperItemView currentItem;

    private WallpaperListLoader listLoader;
    /**
     * Set when a load returns an empty list while pageType is 2. After that, onPageDeselected
     * stops calling loadMore.
     */
    private boolean emptyListFlag;
    private boolean pendingWallpaperSetting;

    /**
     * These autowired values come from the intent through the router, and the initializers are
     * used when an extra is missing. loadIntentParams later reads several of them again.
     */
    @Autowired
    int pushType = -1, pageNumber = -1;
    @Autowired
    String detailId;
    private boolean pendingCallSetting;
    private int pendingPosition;
    @Autowired
    volatile int lastPagePosition = -1; // lastPagePosition >=0 有效
    @Autowired
    int listType = -1, wallpaperType = -1;
    @Autowired
    String paperId = "";
    private ActivityWallpaperBinding binding;
    @Autowired
    int style = 1;
    @Autowired
    int pageType = 2;
    @Autowired
    int settingType = 0;
    @Autowired
    boolean showSettingAndBack = true;

    private TextView infoText;
    private ImageView backButton;
    private LinearLayout setCallLayout;
    /**
     * Holds every record loaded so far. The adapter gets the whole list each time, and its size is
     * the offset passed to loadMore.
     */
    private List<WallPaperSourceBean.RecordsBean> records = new ArrayList<>();

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Must run after the binding exists and after injection, because it reads settingType and
     * showSettingAndBack.
     */
    public void initViews() {
        lazyControl = new LazyControlImpl(this);
        videoPlayView = new VideoPlayView(this);

        infoText = findViewById(R.id.tv_wallpaper_info);
        setCallLayout = findViewById(R.id.ll_set_call);
        backButton = findViewById(R.id.iv_back);

        layoutManager = new WallpaperLayoutManager(this, OrientationHelper.VERTICAL);
        layoutManager.setPageListener(this);

        // Reads style from the intent again, with 1 as the default, before the adapter is built
        // with it.
        style = getIntent().getIntExtra("style", 1);
        wallpaperAdapter = new WallpaperAdapter(this, style);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(wallpaperAdapter);
        // A settingType of 1 is the wallpaper mode, which hides the tip view and titles the screen
        // "Set wallpaper". Any other value shows the tip and the charging-sound title.
        if (settingType == 1) {
            binding.settingTipView.setVisibility(View.GONE);
            binding.titleText.setText("设置壁纸");
        } else {
            binding.settingTipView.setVisibility(View.VISIBLE);
            binding.titleText.setText("设置充电音");
        }

        backButton.setOnClickListener(this::onBackClick);
        // Only visibility changes here. The click listeners are still attached.
        if (!showSettingAndBack) {
            setCallLayout.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
        }

        setCallLayout.setOnClickListener(this::onSetCallClick);
    }

    /**
     * Target of the lastPositionLiveData observer. The Integer is unboxed, so a null value would
     * throw.
     */
    private void setLastPagePosition(Integer lastPagePosition) {
        this.lastPagePosition = lastPagePosition;
    }

    /**
     * Left empty. The work for a newly current page happens in onPageDeselected.
     */
    @Override
    public void onPageSelected(WallpaperItemView itemView, int position) {
    }

    @Override
    public void onPageDeselected(WallpaperItemView itemView, int position) {
        if (itemView == null || itemView.getData() == null)
            return;
        // The reported view becomes currentItem, so the info text and the set button follow it.
        currentItem = itemView;
        updateInfoText();

        if (itemView.getData().getType() == 1) { // 如果是视频，需要播放
            // If the shared player already plays this bean, the method returns here and also skips
            // loadMore below.
            if (videoPlayView.isPlayingBean(itemView.getData()))
                return;
            // Detaches the single VideoPlayView from its old page before it is bound to this one.
            removeVideoView();

            // The cast assumes every item whose data has type 1 is a LazyDynamicWallpaperView.
            LazyDynamicWallpaperView dynamicView = (LazyDynamicWallpaperView) itemView;
            dynamicView.bindVideoPlayView(videoPlayView, position);
            // showSettingAndBack is passed as the looping flag.
            lazyControl.bindAndPlay(dynamicView, position, showSettingAndBack);
        } else
            removeVideoView();

        // With pushType 1 the list never paginates.
        if (pushType != 1) {
            if (emptyListFlag) //有数据返回过，但是没有数据了
                return;
            // Passes the current position, the count loaded so far as the offset, and a page size
            // of 20.
            listLoader.loadMore(paperId, position, records.size(), wallpaperType, listType, pageType, 20);
        }
        LogUtils.d("zxm", "============== " +
                "onPageSelected, play url = " + itemView.getData().getSourceUrl());

    }

    private void updateInfoText() {
        if (currentItem == null || currentItem.getData() == null)
            return;
        // Writes the category, ID, name and link lines only while the text view is visible.
        if (infoText.getVisibility() == View.VISIBLE) {
            infoText.setText(String.format("壁纸信息：\n分类：%s\nID：%s\n名称：%s\n链接：%s",
                    currentItem.getData().getCategoryName(), currentItem.getData().getId(),
                    currentItem.getData().getTitle(), currentItem.getData().getSourceUrl()));
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSetCallClick(View view) {
        // currentItem is null before the first page has become current: nothing to set yet.
        if (currentItem == null) return;
        // In wallpaper mode the storage check runs before applying. Otherwise a CallSettingDialog
        // opens for the current item's data.
        if (settingType == 1) {
            requestStorageAndSet();
        } else {
            new CallSettingDialog(currentItem.getData()).show(getSupportFragmentManager(), "CallSettingDialog");
        }
    }

    /**
     * Uses currentItem, so callers must have checked that it is non-null. Both outcomes clear the
     * pending state. The call passes false and the current style.
     */
    private void applyWallpaper() {
        currentItem.requestSetWallpaper(new DownloadCallback() {
            @Override
            public void onSuccess(WallPaperSourceBean.RecordsBean data, File file) {
                pendingCallSetting = false;
                pendingPosition = -1;
            }

            @Override
            public void onFailure() {
                pendingWallpaperSetting = false;
                pendingPosition = -1;
                pendingCallSetting = false;
            }
        }, false, style);
    }

    private void onStorageGranted() {
    }

    /**
     * Asks for the storage group only when WRITE_EXTERNAL_STORAGE is missing. Grant and denial
     * both clear the pending call state, and a denial shows a no-permission toast.
     */
    private void requestStorageForCallSetting() {
        if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionUtils instance = PermissionUtils.permission(PermissionConstants.STORAGE);
            instance.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    pendingCallSetting = false;
                    pendingPosition = -1;
                    onStorageGranted();
                }

                @Override
                public void onDenied() {
                    pendingCallSetting = false;
                    pendingPosition = -1;
                    ToastUtils.showToast("未获得存储权限");
                }
            });
            instance.request();
        } else {
            onStorageGranted();
        }
    }

    /**
     * The flags are cleared before applyWallpaper runs. onResume fires again when the permission
     * screen closes, and cleared flags keep it from repeating the request.
     */
    private void requestStorageAndSet() {
        if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionUtils instance = PermissionUtils.permission(PermissionConstants.STORAGE);
            instance.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    pendingWallpaperSetting = false;
                    pendingPosition = -1;
                    pendingCallSetting = false;
                    applyWallpaper();
                }

                @Override
                public void onDenied() {
                    pendingWallpaperSetting = false;
                    pendingPosition = -1;
                    pendingCallSetting = false;
                    ToastUtils.showToast("未获得存储权限");
                }
            });
            instance.request();

        } else {
            applyWallpaper();
        }
    }

    /**
     * Dismisses the setting helper and shows a "setting cancelled" toast.
     */
    private void cancelSetting() {
        WallpaperSettingHelper.dismiss();
        ToastUtils.showToast("取消设置");
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppState.detailShowing = true;
        // pendingPosition must be above 0. A pending request at position 0 is never repeated here.
        if (pendingCallSetting && pendingPosition > 0) { // resume，申请存储权限
            requestStorageForCallSetting();
        } else if (pendingWallpaperSetting && pendingPosition > 0) {
            requestStorageAndSet();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("zxm", " requestCode ----- " + requestCode + ", " + resultCode);
        // RESULT_CANCELED (0) and the code 1 both count as a cancel. RESULT_OK (-1) clears the
        // pending call state. Any other code is ignored.
        if (resultCode == Activity.RESULT_CANCELED || resultCode == 1)
            cancelSetting();
        else if (resultCode == Activity.RESULT_OK)
            clearPendingSet();
    }

    @Override
    public void onBackPressed() {
        // With back and setting hidden, the screen closes without a result. Otherwise it returns
        // 8888 to the caller.
        if (!showSettingAndBack) {
            finish();
        } else {
            setResult(8888);
            finish();
        }
    }

    private void clearPendingSet() {
        pendingCallSetting = false;
        pendingPosition = -1;
    }

    @Override
    public void finish() {
        // Clears the flag before finishing. onDestroy clears it again.
        AppState.detailShowing = false;
        super.finish();
    }

    private void removeVideoView() {
        // Resets the player, then detaches it, so the same view can be added to another page.
        videoPlayView.reset();
        ViewParent parent = videoPlayView.getParent();
        if (parent instanceof ViewGroup)
            ((ViewGroup) parent).removeView(videoPlayView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWallpaperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection must come before initViews and loadIntentParams, which read the injected
        // fields.
        ARouter.getInstance().inject(this);
        StatusBarUtils.setTranslucent(this, true);

        // UnsatisfiedLinkError is an Error, not an Exception, so it is caught separately. The
        // screen still opens without the player library, and the failure is only logged.
        try {
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (Exception | UnsatisfiedLinkError e) {
            LogUtils.d("加载 player so 失败");
        }

        LogUtils.d("chargewallPaper", "弹出成功");
        initViews();
        loadIntentParams();

        AppState.detailShowing = true;
    }

    @Override
    protected void onDestroy() {
        WallpaperSettingHelper.dismiss();
        EventBus.getDefault().unregister(this);
        // Assumes loadIntentParams has already created the loader.
        listLoader.release();
        // Resets the flag to false only if the key exists, so the key is not created here.
        if (KeyValueStore.INSTANCE.contains("GUIDE_SHOULD_FINISH_ACTIVITY")) {
            KeyValueStore.INSTANCE.putBoolean("GUIDE_SHOULD_FINISH_ACTIVITY", false);
        }
        AppState.detailShowing = false;
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ends the native profiling started in onCreate.
        IjkMediaPlayer.native_profileEnd();
        // When back and setting are hidden, leaving the screen closes it.
        if (!showSettingAndBack) {
            finish();
        }
    }

    public void loadIntentParams() {
        // getStringExtra returns null for a missing key, which replaces the "" default.
        paperId = getIntent().getStringExtra("paperId");
        wallpaperType = getIntent().getIntExtra("wallpaperType", -1);
        pageNumber = getIntent().getIntExtra("pageNumber", -1);
        lastPagePosition = getIntent().getIntExtra("lastPagePosition", -1);
        listType = getIntent().getIntExtra("listType", -1);
        pageType = getIntent().getIntExtra("pageType", 2);
        LogUtils.d("zxm", "参数: pageNumber = " + pageNumber +
                ",lastPagePosition=" + lastPagePosition + ",listType=" + listType);
        // The loader is built with the page number just read. Its observers are attached before
        // loading starts, so the first result is not missed.
        listLoader = new WallpaperListLoader(this, pageNumber);
        listLoader.recordsLiveData.observe(this, new Observer<List<WallPaperSourceBean.RecordsBean>>() {
            @Override
            public void onChanged(List<WallPaperSourceBean.RecordsBean> records) {
                // A null list is ignored and leaves emptyListFlag unchanged.
                if (records == null) {
                    return;
                }
                if (records.size() > 0) {
                    ChargeWallPaperActivity.this.records.addAll(records);
                    wallpaperAdapter.setRecords(ChargeWallPaperActivity.this.records);
                    // The scroll happens only while loadCount is 0, for a valid position that
                    // differs from the current one and is inside the page count. For example,
                    // lastPagePosition 5 with 20 pages at position 0 scrolls to 5, while 25 with
                    // 20 pages does not scroll.
                    if (listLoader.loadCount != 0
                            || lastPagePosition < 0
                            || lastPagePosition == layoutManager.getCurrentPosition()
                            || lastPagePosition >= layoutManager.getPageCount()) {
                        return;
                    }

                    binding.recyclerView.scrollToPosition(lastPagePosition);
                } else {
                    // An empty result stops pagination only for pageType 2. Other page types keep
                    // calling loadMore.
                    if (pageType == 2) {
                        emptyListFlag = true;
                    }
                }
            }
        });
        // The loader may move the start position, and this observer keeps the field in step.
        listLoader.lastPositionLiveData.observe(this, this::setLastPagePosition);
        // The start position goes to the loader before loadData().
        listLoader.setLastPagePosition(lastPagePosition);
        listLoader.loadData();
    }


    @Override
    public void onSetResult(boolean success) {
        // Success shows a toast and clears the pending call state. Failure only shows a toast.
        if (success) {
            ToastUtils.showSuccessToast("设置成功");
            clearPendingSet();
        } else {
            ToastUtils.showToast("设置失败");
        }
    }

}
