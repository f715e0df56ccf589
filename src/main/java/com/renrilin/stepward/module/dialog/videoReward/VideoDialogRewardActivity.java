package com.renrilin.stepward.module.dialog.videoReward;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.activity.BaseSimpleActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xiang.yun.common.base.common.ad.XYAdRequest;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdLoadCallback;
import unnamed.AdLoader;
import unnamed.AdManager;
import unnamed.AdViewUtil;
import unnamed.DensityUtil;
import unnamed.EventTracker;
import unnamed.RewardAd;
import unnamed.RewardAdListener;
import unnamed.RewardPresenter;
import unnamed.RewardView;
import unnamed.ScreenUtil;
import unnamed.StringDecryptor;
import unnamed.UserManager;

@Route(path = "/main/Dialog/VideoDialogPage")
public class VideoDialogRewardActivity extends BaseSimpleActivity<RewardPresenter>
        implements RewardView {



    @Autowired
    public int coinCount;
    @Autowired
    public int taskId;
    @Autowired
    public int rewardId;
    @Autowired
    public int rewardType;
    @Autowired
    public boolean autoFinish;
    @Autowired
    public String sourceTag;

    public TextView awardCoinText;
    public RewardAd clickRewardAd;
    public boolean rewardReady;
    public ImageView closeButton;
    public FrameLayout adContainer;
    public RewardAd bannerAd;
    public LinearLayout rewardButtonLayout;
    public boolean introEnded = false;
    public TextView myCoinsText;
    public boolean pendingShow = false;

    public ImageView lightImage;
    public Animation lightRotateAnimation;
    public ValueAnimator pulseAnimator;
    public ScaleAnimation buttonScaleAnimation;
    public boolean shouldPlayIntro = true;
    public ImageView anchorView;
    public ValueAnimator flyAnimator;
    public RelativeLayout containerLayout;
    public boolean rewardEnded = false;

    /** 加载广告 */
    public final void loadRewardAd() {
        clickRewardAd = AdLoader.create(this, StringDecryptor.decrypt(""), null, new AdLoadCallback(this));
        clickRewardAd.load();
    }

    /** 加载banner广告 */
    public final void loadBannerAd() {
        bannerAd = AdLoader.create(this, StringDecryptor.decrypt(""), adContainer, new RewardAdListener(this));
        bannerAd.load();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdManager.getInstance().preload(this, new XYAdRequest(StringDecryptor.decrypt("")));
    }

    @Override
    public void initView() {

        awardCoinText = findViewById(R.id.tv_award_coin);
        closeButton = findViewById(R.id.iv_close);
        adContainer = findViewById(R.id.fl_ad_container);
        rewardButtonLayout = findViewById(R.id.ll_get_reward_btn);
        myCoinsText = findViewById(R.id.tv_my_coins);
        lightImage = findViewById(R.id.iv_light);
        containerLayout = findViewById(R.id.rl_container);
        anchorView = findViewById(R.id.anchor);

        //设置step弹窗的文本

        TextView titleText = findViewById(R.id.tv);
        titleText.setText(StringDecryptor.decrypt(""));
        TextView stepRewardText = findViewById(R.id.step_tv_reward);
        stepRewardText.setText(StringDecryptor.decrypt(""));

        bindClickListeners();
        awardCoinText.setText(String.valueOf(coinCount));
        if (UserManager.getInstance().getUser() != null) {
            int userCoins = UserManager.getInstance().getUser().getCoin();
            float currentRmb = userCoins * 1.0f / 10000.0f;
            String rmbStr = String.format(StringDecryptor.decrypt(""), currentRmb);
            String currentCoinStr = StringDecryptor.decrypt("") + userCoins +
                    StringDecryptor.decrypt("") + rmbStr + StringDecryptor.decrypt("");
            SpannableStringBuilder spannableString = new SpannableStringBuilder(currentCoinStr);
            // 根据 content 字符串长度控制，字符串长度如果改变需要修改以下代码
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecryptor.decrypt(""))), currentCoinStr.indexOf(StringDecryptor.decrypt("")) + 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ImageSpan imageSpan = new ImageSpan(this, R.mipmap.video_dialog_coin);
            spannableString.setSpan(imageSpan, currentCoinStr.indexOf(StringDecryptor.decrypt("")) + 1, currentCoinStr.indexOf(StringDecryptor.decrypt("")) + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            myCoinsText.setText(spannableString);

        }

        loadBannerAd();

        loadRewardAd();

        reportSource();
    }

    public final void reportSource() {
        if (TextUtils.isEmpty(sourceTag)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecryptor.decrypt(""), sourceTag);
            EventTracker.track(StringDecryptor.decrypt(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public RewardPresenter createPresenter() {
        return new RewardPresenter(this, this);
    }

    public Unit onAdReadyAction() {
        showAdIfReady();
        return null;
    }



    private Unit showAdIfReady() {
        if (bannerAd != null) {
            if (introEnded) {
                bannerAd.show(this);
                AdViewUtil.startMarquee(adContainer.findViewById(R.id.adMarqueeView));
            } else {
                // 标记为待显示，等动画结束后再显示
                pendingShow = true;
            }
        }
        return null;
    }
    public Unit onRewardEarnedAction() {
        onRewardEarned();
        return null;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        if (clickRewardAd != null) {
            clickRewardAd.destroy();
            clickRewardAd = null;
        }
        if (pulseAnimator != null && pulseAnimator.isRunning()) {
            pulseAnimator.cancel();
        }
        if (flyAnimator != null && flyAnimator.isRunning()) {
            flyAnimator.cancel();
        }

        if (buttonScaleAnimation != null) {
            buttonScaleAnimation.cancel();
        }
        if (lightRotateAnimation != null) {
            lightRotateAnimation.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (shouldPlayIntro) {
            containerLayout.postDelayed(() -> {
                startCoinFlight();
            }, 80);
        }
    }

    public final void flyCoinToCounter() {
        int imageHeight = DensityUtil.dp2px(80);
        int[] coords = new int[2];
        anchorView.getLocationOnScreen(coords);

        WindowManager windowManager = (WindowManager) this.getSystemService(StringDecryptor.decrypt(""));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        ImageView flyImg = new ImageView(this);
        flyImg.setImageResource(R.drawable.icon_video_reward_coin);

        params.gravity = Gravity.START | Gravity.TOP;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.RGBA_8888;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;


        params.x = coords[0];
        params.y = coords[1] - ScreenUtil.getStatusBarHeight(getResources()) - imageHeight;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;


        flyImg.setLayoutParams(params);
        windowManager.addView(flyImg, params);

        int targetY = coords[1] - ScreenUtil.getStatusBarHeight(getResources());
        flyAnimator = ValueAnimator.ofInt(params.y, targetY);
        flyAnimator.setDuration(200);
        flyAnimator.setInterpolator(new AccelerateInterpolator());
        flyAnimator.addUpdateListener(anim -> {
            updateFlyFrame(params, flyImg, windowManager, anim);
        });
        // 飞行中关闭页面时动画被取消：视图随之移除
        flyAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                windowManager.removeView(flyImg);
            }
        });
        flyAnimator.start();
    }

    private void startCoinFlight() {
        flyCoinToCounter();
    }

    public final void startPulseAnimations() {

        int durationMs = 300; // 每次缩放时长（300ms 一次来回）
        // 光效旋转动画
        lightRotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotaterepeat);

        // 按钮缩放动画
        buttonScaleAnimation = new ScaleAnimation(0.97f, 1.01f, 0.97f, 1.01f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        buttonScaleAnimation.setDuration(durationMs);
        buttonScaleAnimation.setRepeatCount(Animation.INFINITE);
        buttonScaleAnimation.setRepeatMode(Animation.REVERSE);

        // 使用 ValueAnimator 做容器的 X/Y 轴倒 V 缩放
        pulseAnimator = ValueAnimator.ofFloat(1.0f, 0.7f, 1.0f);
        pulseAnimator.setDuration(durationMs);
        // 慢-快-慢的插值
        pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        pulseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float scale = (float) valueAnimator.getAnimatedValue();
                // 缩放中心：水平居中，垂直靠下
                containerLayout.setPivotX(containerLayout.getWidth() * 0.5f);
                containerLayout.setPivotY(containerLayout.getHeight() * 0.8f);

                containerLayout.setScaleY(scale);
                float targetScaleX = 1.15f - scale * 0.15f; // 当 scale=1 -> 1.0；当 scale=0.7 -> 1.045
                containerLayout.setScaleX(targetScaleX);

                if (valueAnimator.getAnimatedFraction() == 1.0f) {
                    if (rewardEnded) {
                        return;
                    }
                    introEnded = true;
                    if (pendingShow) {
                        if (bannerAd != null) {
                            bannerAd.show(VideoDialogRewardActivity.this);
                        }
                        if (adContainer != null) {
                            AdViewUtil.startMarquee(adContainer.findViewById(R.id.adMarqueeView));
                        }
                    }

                    lightImage.startAnimation(lightRotateAnimation);
                    rewardButtonLayout.startAnimation(buttonScaleAnimation);
                    shouldPlayIntro = false;
                }
            }
        });
        // 启动一次整体动画
        pulseAnimator.start();
    }


    /**
     * 每一帧更新位置与透明度；结束时移除视图并开始缩放动画（奖励已结束时只移除视图）。
     */
    private void updateFlyFrame(WindowManager.LayoutParams params,
                                ImageView view,
                                WindowManager windowManager,
                                ValueAnimator anim) {
        if (rewardEnded) {
            if (anim.getAnimatedFraction() == 1f) {
                windowManager.removeView(view);
            }
            return;
        }
        params.y = (int) anim.getAnimatedValue();
        view.setAlpha(anim.getAnimatedFraction() * 0.4f + 0.6f);
        windowManager.updateViewLayout(view, params);
        if (anim.getAnimatedFraction() == 1f) {
            windowManager.removeView(view);
            view.postDelayed(this::onFlyAnimationEnd, 100);

        }
    }

    private void onFlyAnimationEnd() {
        startPulseAnimations();
    }


    @Override
    public void closeView() {
        finish();
    }


    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    public final void bindClickListeners() {
        closeButton.setOnClickListener(v -> onCloseClick(v));
        rewardButtonLayout.setOnClickListener(v -> onRewardButtonClick(v));

    }

    private Unit onRewardEarned() {
        rewardReady = true;
        if (!rewardEnded) {
            presenter.receiveReward(rewardId, taskId, rewardType);
            rewardEnded = true;
        }
        return null;
    }

    @Override
    public void onBackPressed() {

    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onRewardButtonClick(View view) {
        EventTracker.trackEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));

        if (clickRewardAd != null && rewardReady) {
            clickRewardAd.show(this);
        } else {
            Toast.makeText(getApplicationContext(), StringDecryptor.decrypt(""), Toast.LENGTH_LONG).show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
