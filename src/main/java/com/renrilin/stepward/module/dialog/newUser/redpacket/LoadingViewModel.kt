package com.renrilin.stepward.module.dialog.newUser.redpacket

import com.renrilin.stepward.module.main.bean.EcpmBean
import com.blizzard.tool.base.viewmodel.AbstractViewModel
import com.google.gson.GsonBuilder
import unnamed.AdConfig
import unnamed.ApiClient
import unnamed.AppKeyProvider
import unnamed.Codec
import unnamed.EcpmInfo
import unnamed.EcpmReporter
import unnamed.EventTracker
import unnamed.StringDecryptor
import unnamed.UserManager
import unnamed.Validator

class LoadingViewModel : AbstractViewModel() {

    companion object {
        @JvmField
        val openAdTag = StringDecryptor.decrypt("")
        @JvmField
        val videoAdTag = StringDecryptor.decrypt("")
    }

    @JvmField
    val reporter = EcpmReporter()
    @JvmField
    var adFinished = false
    @JvmField
    var ecpmJson: String = buildEcpmJson("", "", "", StringDecryptor.decrypt(""))
    @JvmField
    var pageId: String = ""

    fun getEcpmJson(): String = ecpmJson

    fun canShowVideoAd(): Boolean {
        return AdConfig.isRewardVideoLoaded() || AdConfig.isRewardVideoCached()
    }

    fun canShowInterstitialAd(): Boolean {
        return AdConfig.isInterstitialLoaded() || AdConfig.isInterstitialCached()
    }
    fun isAdFinished(): Boolean = adFinished
    fun setAdFinished(adFinished: Boolean) {
        this.adFinished = adFinished
    }
    fun showMessage(message: String) {
        EventTracker.track(message)
    }

    fun buildEcpmJson(adId: String, sourceId: String, snowflakeId: String, ecpm: String): String {
        val ecpmBean = EcpmBean()
        ecpmBean.setAdId(adId)
        ecpmBean.setSourceId(sourceId)
        ecpmBean.setSnowflakeId(snowflakeId)
        ecpmBean.setEcpm(ecpm)


        val userId = UserManager.getInstance().getUser()?.userId.toString()
        val deviceId = UserManager.getInstance().getUser()?.deviceId
        return ApiClient.getInstance().postEcpm(
            GsonBuilder().disableHtmlEscaping().create().toJson(ecpmBean) ,
            StringDecryptor.decrypt(""),
            userId,
            deviceId.toString()
        )
    }

    fun updateEcpm(ecpmInfo: EcpmInfo?, message: String) {
        ecpmJson = if (ecpmInfo != null) {
            buildEcpmJson(
                ecpmInfo.adId,
                ecpmInfo.sourceId,
                ecpmInfo.snowflakeId,
                ecpmInfo.ecpm.toString()
            )
        } else {
            buildEcpmJson("", "", "", StringDecryptor.decrypt(""))
        }
    }

    fun reportEcpm() {
        reporter.report(ecpmJson, pageId)
    }

    fun getMaxRetryCount(): Int {
        return if (AdConfig.isLargeEcpmEnabled()) 10 else 5
    }

    fun isAdDisabled(): Boolean {
        val secretKey = AppKeyProvider.key()
        val encodedKey = Codec.encode(secretKey)
        val isValid = Validator.isValid(encodedKey)

        return !isValid
    }
}
