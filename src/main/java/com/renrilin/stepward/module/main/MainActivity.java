package com.renrilin.stepward.module.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.activity.BaseActivity;
import com.renrilin.stepward.base.fragment.BaseFragment;
import com.renrilin.stepward.base.utils.Rom;
import com.renrilin.stepward.module.dialog.guide.GuideRewardUtils;
import com.renrilin.stepward.module.main.adapter.MainSectionsPagerAdapter;
import com.renrilin.stepward.module.main.bean.MainTabBean;
import com.renrilin.stepward.module.main.view.MainTabView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppRuntimeState;
import unnamed.PointThreeWithdrawEvent;
import unnamed.WithdrawSuccessHelper;
import unnamed.AppUtils;
import unnamed.MainPresenter;
import unnamed.StatsReporter;
import unnamed.DialogHelper;
import unnamed.UiThread;
import unnamed.MainView;
import unnamed.AppKeyProvider;
import unnamed.StringDecryptor;
import unnamed.SwitchTabEvent;
import unnamed.EventTracker;
import unnamed.AppLogReporter;
import unnamed.ModuleServices;
import unnamed.StepDialogEvent;
import unnamed.BuildFlags;
import unnamed.ImagePickHelper;
import unnamed.WebWithdrawEvent;
import unnamed.AdLoader;
import unnamed.StatusBarHelper;
import unnamed.SessionManager;
import unnamed.GuideRewardHelper;
import unnamed.FlagStore;
import unnamed.SystemSettings;
import unnamed.RewardAd;

/**
 * Main screen hosting the tab pages.
 */
@Route(path = "/main/MainPage")
public class MainActivity extends BaseActivity implements MainView {

    public static final String KEY_TAB_ID = StringDecryptor.decrypt("");
    public static final String KEY_SUB_TAB_ID = StringDecryptor.decrypt("");
    public static final String KEY_TAB_NAME = StringDecryptor.decrypt("");
    public static final String KEY_WITHDRAW = StringDecryptor.decrypt("");
    public static final String KEY_EXTRA_DATA = StringDecryptor.decrypt("");

    public ArrayList<BaseFragment> fragments;
    public ViewPager viewPager;
    public FrameLayout loadingLayout;
    public FrameLayout noNetworkLayout;
    public ConstraintLayout containerLayout;

    public MainSectionsPagerAdapter sectionsPagerAdapter;

    public MainTabView tabLayout;

    public long lastExitTime;

    public boolean dataLoadFailed = false;
    public int currentTabIndex = 0;

    public MainPresenter presenter;

    @Autowired(name = "tabId")
    public int tabId;

    @Autowired(name = "subTabId")
    public int subTabId;

    @Autowired(name = "tabName")
    public String tabName = null;

    @Autowired(name = "withdraw")
    public boolean withdraw = false;
    public boolean backPressedOnce = false;

    public boolean exitAdShown = false;
    public boolean loadingFailed = false;

    public static boolean sAdLoading = false;

    public boolean showExitAdOnLoad = false;
    public boolean exitAdLoaded;
    public RewardAd interstitialAd;
    public RewardAd rewardAd = null;

    public boolean loginResultReceived = false;
    public boolean pendingOnResult = false;

    @Override
    public boolean isSwitchEnabled() {
        return true;
    }

    @Override
    public boolean isBackPressEnabled() {
        return true;
    }

    public final void loadInterstitialAd() {
        if (AppKeyProvider.isAuditMode() || AppKeyProvider.isReviewMode()) {
            return;
        }
        if (!sAdLoading) {
            interstitialAd = AdLoader.create(
                    this,
                    StringDecryptor.decrypt(""),
                    null,
                    () -> onAdReadyCallback(),
                    message -> onLoadingFailed(message),
                    () -> onExitAdShown(),
                    () -> onExitHintRequested(),
                    () -> onShowAppNameToast()
            );
            interstitialAd.load();
        }
    }

    public BaseFragment getCurrentFragment() {
        return getFragmentAt(currentTabIndex);
    }

    @Override
    public void finish() {
        BaseFragment currentFragment = getCurrentFragment();

        if (currentFragment == null || currentFragment.canFinish()) {
            // A press more than two seconds after the last only shows the exit hint;
            // one within two seconds finishes.
            if (!AppKeyProvider.isReviewMode() && !AppKeyProvider.isAuditMode() && System.currentTimeMillis() - lastExitTime > 2000) {
                Toast.makeText(this, StringDecryptor.decrypt("") + getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
                lastExitTime = System.currentTimeMillis();
            } else {
                finishActivity();
            }
        }
    }

    public final void init() {
        initPresenter();
        setupTabPager();
        if (BuildFlags.isStartupServiceEnabled()) {
            ModuleServices.getInstance().getStartupService().register(this);
        }
        loadInterstitialAd();
        AppRuntimeState.setMainStarted(true);

        reportStartupInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /** Sets up the main layout and required UI components. */
    @Override
    public void initView() {
        FlagStore.putBoolean(StringDecryptor.decrypt(""), true);
        viewPager = findViewById(R.id.main_fragment_container);
        tabLayout = findViewById(R.id.main_tablayout);
        loadingLayout = findViewById(R.id.layout_loading);
        noNetworkLayout = findViewById(R.id.layout_no_network);
        containerLayout = findViewById(R.id.container_main);
        findViewById(R.id.no_network_retry_view).setOnClickListener(this::onRetryClick);
        noNetworkLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);

        fragments = new ArrayList<>();

        try {
            JSONObject json = new JSONObject();
            json.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            EventTracker.track(StringDecryptor.decrypt(""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @SensorsDataInstrumented
    private void onRetryClick(View view) {
        if (this.presenter != null) {
            this.presenter.loadTabs(true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }






    /**
     * Clears the web withdraw flag.
     */
    public final void clearWithdrawFlag() {
        AppUtils.putString(StringDecryptor.decrypt(""), "");
        withdraw = false;
    }


    /**
     * Handles extra launch data from the intent.
     */
    public final void handleIntentData() {
        if (getIntent() == null || !getIntent().hasExtra(StringDecryptor.decrypt(""))) return;

        String extraData = getIntent().getStringExtra(StringDecryptor.decrypt(""));

        if (TextUtils.isEmpty(extraData)) return;
        try {
            JSONObject json = new JSONObject(extraData);
            if (json.has(StringDecryptor.decrypt("")) &&
                    json.has(StringDecryptor.decrypt(""))) {
                int type = json.optInt(StringDecryptor.decrypt(""));
                String url = json.optString(StringDecryptor.decrypt(""));

                if (type == 1) {
                    ARouter.getInstance().build(Uri.parse(url)).navigation();
                } else {
                    AppUtils.openUrl(Utils.getApp(), url);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }








    /**
     * Handles guide request from the UI.
     */
    @Override
    public void onGuideRequested() {
        StringDecryptor.decrypt("");
        DialogHelper.INSTANCE.showGuide(this);
    }

    /**
     * Handles guide dismissal from the UI.
     */
    @Override
    public void onGuideDismissed() {
        DialogHelper.INSTANCE.dismissGuide(this);
    }






    public final void runPendingAd() {
        if (exitAdLoaded && interstitialAd != null) {
            interstitialAd.show(this);
            showExitAdOnLoad = false;
        } else {
            showExitAdOnLoad = true;
        }
    }




    public final void reportTabTitle(String title) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecryptor.decrypt(""), title);
            EventTracker.track(StringDecryptor.decrypt(""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the exit ad if it has not been shown yet; otherwise finishes unless the last attempt is too old.
     */
    public final void handleExitRequest() {
        if (!exitAdShown && !loadingFailed) {
            runPendingAd();
        } else {
            StringDecryptor.decrypt("");
            String message = StringDecryptor.decrypt("")
                    + (System.currentTimeMillis() - lastExitTime);
            if (System.currentTimeMillis() - lastExitTime > 6000L) {
                runPendingAd();
            } else {
                finishActivity();
            }
        }
        lastExitTime = System.currentTimeMillis();
    }

    public final void setupTabPager() {
        if (viewPager != null) {
            tabLayout.setupWithViewPager(viewPager);

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    if (tabLayout == null) {
                        return;
                    }
                    MainTabBean mainTabBean = tabLayout.getTabBean(position);
                    int selectedTabId = mainTabBean != null ? mainTabBean.getId() : -1;

                    if (presenter != null && mainTabBean != null) {
                        reportTabTitle(mainTabBean.getTitle());
                        presenter.setCurrentPosition(position);
                        if (presenter.interceptTab(mainTabBean, MainActivity.this) || presenter.interceptTabId(MainActivity.this, selectedTabId)) {
                            presenter.setCurrentPosition(currentTabIndex);
                            viewPager.setCurrentItem(currentTabIndex);
                        } else {
                            currentTabIndex = position;
                        }
                        presenter.onTabShown(mainTabBean.getTitle());
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    public final void selectTab(int tabId) {
        if (viewPager == null || sectionsPagerAdapter == null) {
            return;
        }

        for (int i = 0; i < sectionsPagerAdapter.getCount(); ++i) {
            Fragment fragment = sectionsPagerAdapter.getItem(i);
            if (fragment == null || fragment.getArguments() == null) {
                continue;
            }

            int fragmentTabId = fragment.getArguments().getInt(StringDecryptor.decrypt(""));

            if (fragmentTabId == tabId ||
                    (fragmentTabId == 0 && tabId == 31) ||
                    (tabId == 0 && fragmentTabId == 31)) {

                viewPager.setCurrentItem(i, true);

                try {
                    JSONObject json = new JSONObject();
                    json.put(StringDecryptor.decrypt(""), getFragmentAt(i).getPageTitle());
                    json.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    StatsReporter.getInstance(this).track(StringDecryptor.decrypt(""), json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
        }

        if (withdraw && tabId == 0) {
            clearWithdrawFlag();
        }
    }

    public final void selectTabByName(String tabName) {
        if (viewPager == null || sectionsPagerAdapter == null) {
            return;
        }

        for (int i = 0; i < sectionsPagerAdapter.getCount(); ++i) {
            Fragment fragment = sectionsPagerAdapter.getItem(i);
            if (fragment != null && fragment.getArguments() != null &&
                    fragment.getArguments().getString(StringDecryptor.decrypt("")).equals(tabName)) {
                viewPager.setCurrentItem(i, true);
                return;
            }
        }

    }

    public final void applyPendingTab() {
        if (this.tabName != null) {
            this.selectTabByName(this.tabName);
            this.tabName = null;
        } else {
            this.selectTab(this.tabId);
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        applyPendingTab();

        handleIntentData();
    }

    @Override
    public void onBackPressed() {
        if (AppKeyProvider.isReviewMode() || AppKeyProvider.isAuditMode()) {
            super.onBackPressed();
            return;
        }

        BaseFragment fragment = getCurrentFragment();

        if (fragment != null && fragment.handleBackPressed()) {
            return;
        }
        if (!ModuleServices.getInstance().getConfigService().isExitPromptEnabled()) {
            handleExitRequest();
        } else {
            if (Rom.INSTANCE.isLegacyRom() || Rom.INSTANCE.isRestrictedRom()) {
                if (backPressedOnce) {
                    handleExitRequest();
                } else {
                    DialogHelper.INSTANCE.showExitDialog(this, false);
                }
                backPressedOnce = true;
            } else if (Rom.INSTANCE.supportsDirectRequest()) {
                ModuleServices.getInstance().getExitHelper().prepareExit(this);
                UiThread.postDelayed(this::handleBackPress, 200);
            } else {
                ModuleServices.getInstance().getExitHelper().showExitPrompt(this, true, () -> onExitFlow());
            }
        }
    }

    private void handleBackPress() {
        if (ModuleServices.getInstance().getExitHelper().isPrepared(this)) {
            handleExitRequest();
        } else {
            if (backPressedOnce) {
                handleExitRequest();
            } else {
                DialogHelper.INSTANCE.showExitDialog(this, false);
            }

            backPressedOnce = true;
        }
    }

    public final void initPresenter() {
        presenter = new MainPresenter(this, this);
        presenter.initialize();
        presenter.prepare();
        presenter.start();
    }






    @Override
    public void onDestroy() {
        super.onDestroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (rewardAd != null) {
            rewardAd.destroy();
        }
        SessionManager.release();
    }

    public void finishActivity() {
        super.finish();
        AppRuntimeState.reset();
        ModuleServices.getInstance().getExitHelper().setActive(false);
    }

    public final BaseFragment getFragmentAt(int position) {
        BaseFragment fragment;
        if (fragments != null && fragments.size() > 0 && position >= 0 && position <= fragments.size() - 1) {
            fragment = fragments.get(position);
        } else {
            fragment = null;
        }

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setDarkMode(this, false);

        init();
        handleIntentData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            StringDecryptor.decrypt("");
            this.loginResultReceived = true;
            if (this.pendingOnResult && this.rewardAd != null) {
                this.rewardAd.show(this);
                this.pendingOnResult = false;
            }
        }

        if (requestCode == 131 && data != null) {
            Uri pictureUrl = data.getData();
            Bitmap bitmap = ImagePickHelper.INSTANCE.decodeBitmap(pictureUrl);
            if (ImagePickHelper.INSTANCE.getCallback() != null && bitmap != null) {
                ImagePickHelper.INSTANCE.getCallback().onImagePicked(bitmap);
            }
        }

        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }









    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void handleStepDialogEvent(StepDialogEvent event) {
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void showWebWithdraw(WebWithdrawEvent event) {
        String message = StringDecryptor.decrypt("") + withdraw;
        if (event != null) {
            if (withdraw) {
                clearWithdrawFlag();
            }
        }
    }

    @Subscribe
    public void onSwitchTabEvent(SwitchTabEvent event) {
        selectTab(event.getTabId());
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void pointThreeWithdrawSuccess(PointThreeWithdrawEvent event) {
        if (event != null) {
            StringDecryptor.decrypt("");
            WithdrawSuccessHelper.INSTANCE.show(this);
        }
    }

    public Unit onExitHintRequested() {
        this.showExitHintToast();
        return null;
    }

    public Unit onLoadingFailed(String message) {
        return this.markLoadingFailed(message);
    }

    public Unit onRewardAdLoaded() {
        return this.showRewardAdAfterLogin();
    }

    public Unit onExitFlow() {
        return this.handleFinishFlow();
    }

    public Unit onExitAdShown() {
        return this.markExitAdShown();
    }

    public Unit onAdReadyCallback() {
        return this.handleAdReady();
    }

    public Unit onShowAppNameToast() {
        return this.showAppNameToast();
    }

    private Unit showExitHintToast() {
        Toast.makeText(this, StringDecryptor.decrypt("") + this.getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
        return null;
    }

    private Unit markLoadingFailed(String message) {
        this.loadingFailed = true;
        return null;
    }

    private Unit showRewardAdAfterLogin() {
        if (this.loginResultReceived) {
            String message = StringDecryptor.decrypt("") + GuideRewardHelper.INSTANCE.getAdPosition();
            this.rewardAd.show(this);
        } else {
            this.pendingOnResult = true;
        }
        return null;
    }

    private Unit handleFinishFlow() {
        this.handleExitRequest();
        return null;
    }

    private Unit markExitAdShown() {
        this.exitAdShown = true;
        this.loadingFailed = false;
        return null;
    }

    private Unit handleAdReady() {
        if (this.showExitAdOnLoad) {
            this.interstitialAd.show(this);
        } else {
            this.exitAdLoaded = true;
        }

        return null;
    }

    private Unit showAppNameToast() {
        Toast.makeText(this, StringDecryptor.decrypt("") + this.getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
        return null;
    }

    public static Unit logAdClosed() {
        String message = StringDecryptor.decrypt("") + GuideRewardHelper.INSTANCE.getAdPosition();
        return null;
    }

    public static Unit logAdShown() {
        String message = StringDecryptor.decrypt("") + GuideRewardHelper.INSTANCE.getAdPosition();
        return null;
    }

    public static Unit logAdRewarded() {
        String message = StringDecryptor.decrypt("") + GuideRewardHelper.INSTANCE.getAdPosition();
        return null;
    }

    public static Unit logAdFailed(String error) {
        String message = StringDecryptor.decrypt("") + GuideRewardHelper.INSTANCE.getAdPosition() + error;
        return null;
    }

    @Override
    public void onLoadComplete(boolean success) {
    }

    /**
     * Handles tab load result from presenter.
     */
    @Override
    public void onTabsLoaded(List<MainTabBean> tabs, boolean fromCache) {
        if (viewPager == null) {
            return;
        }
        if (tabs != null) {
            tabLayout.initTabs(tabs);
            noNetworkLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.GONE);

            fragments = presenter.createFragments(tabs);
            sectionsPagerAdapter = new MainSectionsPagerAdapter(getSupportFragmentManager());
            sectionsPagerAdapter.setFragments(fragments);
            tabLayout.setFragmentAdapter(sectionsPagerAdapter);
            viewPager.setAdapter(sectionsPagerAdapter);
            viewPager.setOffscreenPageLimit(fragments.size());
            sectionsPagerAdapter.notifyDataSetChanged();
            tabLayout.bindTabs(tabs);
            if (BuildFlags.hidesSingleTab() && tabs.size() == 1) {
                tabLayout.setVisibility(View.GONE);
            }

            try {
                reportTabTitle(tabs.get(0).getTitle());
                JSONObject json = new JSONObject();
                json.put(StringDecryptor.decrypt(""), tabs.get(0).getTitle());
                json.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                StatsReporter.getInstance(this).track(StringDecryptor.decrypt(""), json);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (presenter != null) {
                presenter.setCurrentPosition(0);
            }
            Iterator<MainTabBean> it = tabs.iterator();

            // Skip the leading tabs the presenter marks as skipped.
            while (it.hasNext() && presenter != null && presenter.isSkippedTab(it.next().getId())) {
                ++currentTabIndex;
            }

            if (currentTabIndex >= tabs.size()) {
                currentTabIndex = 0;
            }

            if (presenter != null) {
                boolean returnHome = presenter.shouldReturnHome();
                if (currentTabIndex != 0) {
                    presenter.setCurrentPosition(currentTabIndex);
                    if (returnHome) {
                        presenter.setCurrentPosition(presenter.getHomePosition());
                        selectTab(0);
                    } else {
                        viewPager.setCurrentItem(currentTabIndex);
                    }
                } else if (presenter.containsTab(tabId)) {
                    selectTab(tabId);
                } else if (returnHome) {
                    presenter.setCurrentPosition(presenter.getHomePosition());
                    selectTab(0);
                }
            } else {
                viewPager.setCurrentItem(currentTabIndex);
            }
        } else {
            dataLoadFailed = true;
            if (!fromCache) {
                noNetworkLayout.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onTabSelected(int position) {
    }

    public final void loadRewardAd() {
        if (this.rewardAd != null) {
            this.rewardAd.destroy();
        }
        this.rewardAd = AdLoader.create(this, GuideRewardHelper.INSTANCE.getAdPosition(), null,
                () -> onRewardAdLoaded(),
                message -> logAdFailed(message),
                () -> logAdShown(),
                () -> logAdClosed(),
                () -> logAdRewarded());
        this.rewardAd.load();
    }

    public final void checkGuideStatus() {
        if (this.presenter == null) {
            return;
        }

        if (!GuideRewardUtils.isFinishGuide()) {
            StringDecryptor.decrypt("");
            this.loadRewardAd();
            GuideRewardHelper.INSTANCE.startGuide(this);
            FlagStore.putBoolean(StringDecryptor.decrypt(""), true);
        } else {
            StringDecryptor.decrypt("");
            SessionManager.setActive(true);
        }

        AppRuntimeState.setGuideChecked(true);
    }

    @Override
    public void onStartupComplete() {
        this.checkGuideStatus();
    }

    public final void reportStartupInfo() {
        AppLogReporter.report(StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(SystemSettings.isEnabled(this) ? "" : ""));
    }
}
