/*
 * Runs a short screen that loads two ads at once: a full-screen video and an open ad placed in the
 * layout's container. The screen ends itself through finishLoading. The callbacks from
 * onVideoAdClosed and onVideoAdRewarded call back into finishLoading and setAdFinished, so the
 * view model must be set before either ad is created.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.renrilin.stepward.R
import unnamed.AdLoader
import unnamed.RewardAd

/**
 * New-user loading screen: the open ad shows first; when it closes, the reward video follows if it
 * is ready, else loading ends.
 */
class LoadingActivity : AppCompatActivity() {

    lateinit var viewModel: LoadingViewModel
    private var openAd: RewardAd? = null
    private var rewardAd: RewardAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loading)
        // NewInstanceFactory builds LoadingViewModel through its no-argument constructor, and the
        // provider keeps the same instance across configuration changes of this screen.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(LoadingViewModel::class.java)
        val videoTag = LoadingViewModel.videoAdTag
        // The video ad is loaded before the open ad, so it gets the open ad's whole showing to
        // become ready. Its second callback ends the screen.
        rewardAd = AdLoader.create(this, videoTag, null, {}, { finishLoading() }, {},
            onVideoAdClosed(this, videoTag), onVideoAdRewarded(this, videoTag))
        rewardAd?.load()
        val openTag = LoadingViewModel.openAdTag
        // The first callback shows the open ad through the field, which is already assigned
        // because load is called only after this assignment.
        openAd = AdLoader.create(this, openTag, findViewById<ViewGroup>(R.id.fl_ad_container),
            { openAd?.show(this) }, { onOpenAdFailed(this, openTag).invoke() }, {},
            onOpenAdClosed(this, openTag), {})
        openAd?.load()
    }

    fun isAdReady(): Boolean = viewModel.canShowVideoAd()

    fun getRewardAd(): RewardAd? = rewardAd

    fun finishLoading() {
        finish()
    }

    fun setAdFinished(adFinished: Boolean) {
        viewModel.setAdFinished(adFinished)
    }

    /**
     * Both ads are released here before the activity's own teardown.
     */
    override fun onDestroy() {
        openAd?.destroy()
        rewardAd?.destroy()
        super.onDestroy()
    }
}
