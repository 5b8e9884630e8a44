/*
 * Used by screens that show an adaptive banner. The caller supplies the remote slot, the ad area's
 * container and placeholder, and a factory that builds the AdListener for the new AdView.
 */
package translation.voice.all.language.translator.photo.translate.views.module

import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import app.billing2.isNetworkAvailable
import base.ActivityHost
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import translation.voice.all.language.translator.photo.translate.di.Controller
import translation.voice.all.language.translator.photo.translate.firebase.RemoteDetailSettings

/**
 * Loads a screen's banner when remote config's [banner] slot is on, a network is available and the
 * user has not paid; [listener] shows it in [container] or hides the ad area. Else the area is hidden.
 */
fun ActivityHost.showScreenBanner(
    banner: RemoteDetailSettings?,
    container: ViewGroup,
    placeholder: View,
    listener: (AdView) -> AdListener
) {
    if (banner != null && !banner.hide && isNetworkAvailable() && !Controller.pref.isPaymentMade()) {
        container.visibility = View.VISIBLE
        placeholder.visibility = View.VISIBLE
        val adView = AdView(this)
        adView.setAdUnitId(banner.key)
        val outMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(outMetrics)
        // Converts the screen width from pixels to density-independent pixels, which the adaptive
        // size expects. For example, 1080 px at density 2.75 gives 392.7, truncated to 392.
        val adWidth = (outMetrics.widthPixels / outMetrics.density).toInt()
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth))
        // The listener is built from this AdView, so its callbacks can place this exact view into
        // the container.
        adView.setAdListener(listener(adView))
        adView.loadAd(AdRequest.Builder().build())
    } else {
        container.visibility = View.GONE
        placeholder.visibility = View.GONE
    }
}
