package com.renrilin.stepward.module.dialog.newUser.redpacket

import unnamed.Logger
import unnamed.StringDecryptor

// 视频开屏回调
fun VideoAdAfterOpenAd14(activity: LoadingActivity, openId: String): () -> Unit = {
    Logger.log(StringDecryptor.decrypt("") + openId + StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))

    activity.finishLoading()
    Unit
}
