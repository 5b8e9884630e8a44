package app.gartenia.handlers

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import base.ActivityHost
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import translation.voice.all.language.translator.photo.translate.R
import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity
import translation.voice.all.language.translator.photo.translate.views.ui.InAppPurchaseActivity
import app.billing2.BillingUtils
import app.billing2.sendAnalyticsEvent
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Shared click handler whose behaviour is chosen by clickId. 0 resets the photo translation screen
 * to the camera preview. Any other value starts a subscription purchase. host must match the
 * branch taken, or the cast throws ClassCastException.
 */
class ButtonClickListener(
    val host: ActivityHost,
    val clickId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickId) {
            0 -> {
                // Throws ClassCastException if clickId is 0 but host is not a
                // PhotoTranslationActivity.
                with(host as PhotoTranslationActivity) {
                    clearTranslation()
                    showCameraPreview()
                    isTranslationShown = false
                }
            }

            else -> {
                // Every non-zero clickId lands here, so host must be an InAppPurchaseActivity.
                val activity = host as InAppPurchaseActivity

                activity.sendAnalyticsEvent("btnSub_click")
                val productDetails = activity.productDetails
                // Without product details no purchase is attempted. The analytics events separate
                // "offline" from "online but the product is not loaded".
                if (productDetails == null) {
                    activity.sendAnalyticsEvent("btnSub_click_fail")

                    val connectivityManager =
                        activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network: Network? = connectivityManager.activeNetwork

                    val networkCapabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }

                    // Only Wi-Fi or cellular transport counts as connected. A network with only
                    // other transports, such as Ethernet, is treated as offline and gets the
                    // toast.
                    val isConnected: Boolean = network != null && networkCapabilities != null &&
                            (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))

                    // Online yet no details means the product did not load. This case is only
                    // logged; the user sees no message.
                    if (isConnected) {
                        activity.sendAnalyticsEvent("btnSub_click_fail_unavailable")
                    } else {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.enable_internet_desc),
                            Toast.LENGTH_SHORT
                        ).show()
                        activity.sendAnalyticsEvent("btnSub_click_fail_internet")
                    }
                } else {
                    activity.sendAnalyticsEvent("btnSub_click_success")
                    // Re-reads the property after the null check above; the `!!` throws if it has
                    // become null since then.
                    val selectedDetails = activity.productDetails!!

                    // Builds the product params for the first subscription offer.
                    val params = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(selectedDetails)
                        .setOfferToken(selectedDetails.subscriptionOfferDetails!![0].offerToken)
                        .build()
                    // Launches the purchase flow on the shared billing client.
                    BillingUtils.billingClient!!.launchBillingFlow(
                        activity,
                        BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params)).build()
                    )
                }
            }
        }
    }
}
