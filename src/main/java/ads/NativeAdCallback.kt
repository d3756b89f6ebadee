package ads

import save.status.download.status.videosaver.MyApplication

/**
 * Failure callback of a native-ad preload: the slot that [kind] names drops its held ad
 * (0 direct tab, 1 messages tab, 2 status tab, 4 viewer).
 */
class NativeAdCallback(val app: MyApplication, val kind: Int) : (Int) -> Unit {
    override fun invoke(errorCode: Int) {
        // Any other kind, such as 3, matches no branch and leaves every slot as it was.
        when (kind) {
            0 -> app.adStatusData.postValue(null)
            1 -> app.adLoadedData.postValue(null)
            2 -> app.interAdData.postValue(null)
            4 -> app.viewerNativeAd = null
        }
    }
}
