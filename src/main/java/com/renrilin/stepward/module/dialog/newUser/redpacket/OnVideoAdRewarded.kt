package com.renrilin.stepward.module.dialog.newUser.redpacket

import unnamed.Logger
import unnamed.StringDecryptor

// 视频开屏回调
fun onVideoAdRewarded(activity: LoadingActivity, videoTag: String): () -> Unit = {
    Logger.log(StringDecryptor.decrypt("") + videoTag + StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))

    activity.setAdFinished(true)
}
