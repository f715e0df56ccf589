package com.renrilin.stepward.module.dialog.newUser.redpacket

import unnamed.AdReporter
import unnamed.Logger
import unnamed.StringDecryptor

// 视频开屏回调
fun onOpenAdClosed(activity: LoadingActivity, openTag: String): () -> Unit = {
    Logger.log(StringDecryptor.decrypt("") + openTag + StringDecryptor.decrypt("") + activity.isAdReady(), StringDecryptor.decrypt(""))

    if (activity.viewModel.isAdDisabled()) {
        // The reports are sent before the video-or-finish choice below, so both paths report.
        AdReporter.reportAdDisabled()
    }
    activity.viewModel.reportEcpm()

    if (activity.isAdReady()) {
        activity.getRewardAd()?.show(activity)
    } else {
        activity.finishLoading()
    }
}
