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
/* Imports of the inlined billing library code kept as text below:
import billing.BillingLogger
import billing.BillingResponder
import billing.BuyFlowTask
import billing.BuyIntentTask
*/
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
/*
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.f_2
import com.google.android.gms.internal.play_billing.e3_2
import com.google.android.gms.internal.play_billing.g4_2
import com.google.android.gms.internal.play_billing.u
import common.BillingLogs
*/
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

                sendAnalyticsEvent(activity, "btnSub_click")
                val productDetails = activity.productDetails
                // Without product details no purchase is attempted. The analytics events separate
                // "offline" from "online but the product is not loaded".
                if (productDetails == null) {
                    sendAnalyticsEvent(activity, "btnSub_click_fail")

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
                        sendAnalyticsEvent(activity, "btnSub_click_fail_unavailable")
                    } else {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.enable_internet_desc),
                            Toast.LENGTH_SHORT
                        ).show()
                        sendAnalyticsEvent(activity, "btnSub_click_fail_internet")
                    }
                } else {
                    sendAnalyticsEvent(activity, "btnSub_click_success")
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
                    /* The billing library's launchBillingFlow, as the shrinker inlined it here; it is
                       replaced by the launchBillingFlow call above and kept only as text, out of the build.

                    // Builds the product params for the first subscription offer.
                    val params = BillingFlowParams.ProductDetailsParams.Builder()
                    params.a = selectedDetails
                    if (selectedDetails.a() != null) {
                        params.b = selectedDetails.a()!!.b
                    }
                    // Uses the first offer only. `!!` throws if h is null, and `[0]` throws
                    // IndexOutOfBoundsException if it is empty.
                    val offerDetails = selectedDetails.h!!
                    val selectedOfferToken = (offerDetails[0] as ProductDetails.SubscriptionOfferDetails).a
                    // Unconditionally overwrites any value set just above, so the first offer's
                    // token is the one always used.
                    params.b = selectedOfferToken
                    // Preconditions: both values must be non-null, otherwise an NPE is thrown and
                    // no flow is launched.
                    if (params.a == null) {
                        throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
                    }
                    if (selectedOfferToken == null) {
                        throw NullPointerException("offerToken is required for constructing ProductDetailsParams.")
                    }
                    // The list holds exactly one entry, so the checks below compare entry 0 only
                    // with itself.
                    val productDetailsParamsList: ArrayList<BillingFlowParams.ProductDetailsParams?> =
                        ArrayList(arrayListOf(BillingFlowParams.ProductDetailsParams(params)))

                    val hasProducts = !productDetailsParamsList.isEmpty()
                    require(hasProducts) { "Details of the products must be provided." }

                    val pivotParams = productDetailsParamsList[0]

                    // Rules: no entry may be null, and every later entry must share the first
                    // entry's `d` value unless its own `d` is "play_pass_subs".
                    for (i in productDetailsParamsList.indices) {
                        val currentParams = productDetailsParamsList[i]
                            ?: throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                        if (i != 0) {
                            val currentDetails = currentParams.a
                            require(
                                !(currentDetails.d != pivotParams!!.a.d &&
                                        currentDetails.d != "play_pass_subs")
                            ) { "All products should have same ProductType." }
                        }
                    }
                    // optString yields "" when the key is missing, so two products that both lack
                    // packageName count as matching. The rule is skipped when either side is
                    // "play_pass_subs".
                    val pivotPackageName: String = pivotParams!!.a.b.optString("packageName")
                    for (currentParams in productDetailsParamsList) {
                        require(
                            pivotParams.a.d == "play_pass_subs" || currentParams!!.a.d == "play_pass_subs" ||
                                    pivotPackageName == currentParams.a.b.optString("packageName")
                        ) { "All products must have the same package name." }
                    }

                    val billingFlowParams = BillingFlowParams()
                    // True only when the first product carries a non-empty packageName.
                    billingFlowParams.a = hasProducts &&
                            !productDetailsParamsList[0]!!.a.b.optString("packageName").isEmpty()
                    billingFlowParams.b = null
                    billingFlowParams.c = null
                    val hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
                    val hasExternalTransactionId = !TextUtils.isEmpty(null)
                    require(!(hasOldPurchase && hasExternalTransactionId)) {
                        "Please provide Old SKU purchase information(token/id) or original external transaction id, not both."
                    }
                    // All nulls and zeros mean no old purchase, no replacement mode and no
                    // proration are sent.
                    val subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams()
                    subscriptionUpdateParams.a = null
                    subscriptionUpdateParams.c = 0
                    subscriptionUpdateParams.d = 0
                    subscriptionUpdateParams.b = null
                    billingFlowParams.d = subscriptionUpdateParams
                    billingFlowParams.f = ArrayList()
                    billingFlowParams.g = false
                    billingFlowParams.e = g4_2.t(productDetailsParamsList)

                    // Launches the purchase flow on the shared billing client.
                    val billingClient = BillingUtils.billingClient!!
                    val isReady = billingClient.r()
                    val handler = billingClient.u_2
                    val logger: BillingLogger
                    val result: BillingResult
                    val logEvent: e3_2
                    // Each failure branch below picks a result and a log reason, then falls
                    // through to the shared logging and posting at the end.
                    if (!isReady) {
                        logger = billingClient.x
                        result = f_2.j
                        logEvent = BillingLogs.create(2, 2, result)
                    } else {
                        // f was set to an empty list above, so skuDetails below is null and the
                        // product details path is taken.
                        val skuDetailsList = ArrayList<SkuDetails>()
                        skuDetailsList.addAll(billingFlowParams.f)
                        val productParams = billingFlowParams.e
                        val skuIterator = skuDetailsList.iterator()
                        val skuDetails = if (skuIterator.hasNext()) skuIterator.next() else null
                        val paramsIterator = productParams.iterator()
                        val firstParams = (if (paramsIterator.hasNext()) paramsIterator.next() else null)
                                as BillingFlowParams.ProductDetailsParams?
                        // Only product details are supported here.
                        if (skuDetails != null) {
                            throw NullPointerException()
                        }
                        val firstDetails = firstParams!!.a
                        val productId = firstDetails.c
                        val productType = firstDetails.d
                        var reason = 9
                        if (productType == "subs" && !billingClient.A) {
                            u.e("BillingClient", "Current client doesn't support subscriptions.")
                            logger = billingClient.x
                            result = f_2.l
                            logEvent = BillingLogs.create(reason, 2, result)
                        } else {
                            val currentUpdateParams = billingFlowParams.d
                            // With the values set above, this is true exactly when
                            // billingFlowParams.a is true, i.e. when the product has a
                            // packageName.
                            val hasExtraParams = !(billingFlowParams.b == null && billingFlowParams.c == null &&
                                    currentUpdateParams.b == null && currentUpdateParams.c == 0 &&
                                    currentUpdateParams.d == 0 && !billingFlowParams.a && !billingFlowParams.g)
                            if (hasExtraParams && !billingClient.C) {
                                u.e("BillingClient", "Current client doesn't support extra params for buy intent.")
                                logger = billingClient.x
                                result = f_2.f
                                reason = 18
                                logEvent = BillingLogs.create(reason, 2, result)
                            } else if (skuDetailsList.size > 1 && !billingClient.G) {
                                u.e("BillingClient", "Current client doesn't support multi-item purchases.")
                                logger = billingClient.x
                                result = f_2.m
                                reason = 19
                                logEvent = BillingLogs.create(reason, 2, result)
                            } else if (productParams.isEmpty() || billingClient.H) {
                                // Stays null when the client can't handle offer tokens.
                                var callable: Callable<*>? = null
                                // When C is off, the bundle is skipped and BuyIntentTask is used
                                // with only the product id and type.
                                if (billingClient.C) {
                                    val pendingPurchasesEnabled = billingClient.D
                                    val alternativeBillingEnabled = billingClient.K
                                    val paramsBundle = Bundle()
                                    paramsBundle.putString("playBillingLibraryVersion", billingClient.t)
                                    val updateParams = billingFlowParams.d
                                    val replacementMode = updateParams.d
                                    // d takes precedence over c. Both are 0 here, so no
                                    // "prorationMode" key is written.
                                    if (replacementMode != 0) {
                                        paramsBundle.putInt("prorationMode", replacementMode)
                                    } else {
                                        val prorationMode = updateParams.c
                                        if (prorationMode != 0) {
                                            paramsBundle.putInt("prorationMode", prorationMode)
                                        }
                                    }
                                    if (!TextUtils.isEmpty(billingFlowParams.b)) {
                                        paramsBundle.putString("accountId", billingFlowParams.b)
                                    }
                                    if (!TextUtils.isEmpty(billingFlowParams.c)) {
                                        paramsBundle.putString("obfuscatedProfileId", billingFlowParams.c)
                                    }
                                    if (billingFlowParams.g) {
                                        paramsBundle.putBoolean("isOfferPersonalizedByDeveloper", true)
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        paramsBundle.putStringArrayList(
                                            "skusToReplace",
                                            ArrayList(Arrays.asList<String?>(null))
                                        )
                                    }
                                    if (!TextUtils.isEmpty(billingFlowParams.d.a)) {
                                        paramsBundle.putString("oldSkuPurchaseToken", billingFlowParams.d.a)
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        paramsBundle.putString("oldSkuPurchaseId", null)
                                    }
                                    if (!TextUtils.isEmpty(billingFlowParams.d.b)) {
                                        paramsBundle.putString("originalExternalTransactionId", billingFlowParams.d.b)
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        paramsBundle.putString("paymentsPurchaseParams", null)
                                    }
                                    if (pendingPurchasesEnabled) {
                                        paramsBundle.putBoolean("enablePendingPurchases", true)
                                    }
                                    if (alternativeBillingEnabled) {
                                        paramsBundle.putBoolean("enableAlternativeBilling", true)
                                    }
                                    if (!skuDetailsList.isEmpty()) {
                                        val skuDetailsTokens = ArrayList<String>()
                                        ArrayList<String>()
                                        ArrayList<String>()
                                        ArrayList<String>()
                                        ArrayList<String>()
                                        val skuDetailsIterator = skuDetailsList.iterator()
                                        if (skuDetailsIterator.hasNext()) {
                                            skuDetailsIterator.next()
                                            throw NullPointerException()
                                        }
                                        if (!skuDetailsTokens.isEmpty()) {
                                            paramsBundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                        }
                                        if (skuDetailsList.size > 1) {
                                            val additionalSkus = ArrayList<String>(skuDetailsList.size - 1)
                                            val additionalSkuTypes = ArrayList<String>(skuDetailsList.size - 1)
                                            if (1 < skuDetailsList.size) {
                                                skuDetailsList[1]
                                                throw NullPointerException()
                                            }
                                            paramsBundle.putStringArrayList("additionalSkus", additionalSkus)
                                            paramsBundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                        }
                                    } else {
                                        // Capacity size - 1 must not be negative. productParams is
                                        // non-empty because of the require above, so the smallest
                                        // capacity is 0.
                                        val additionalSkus = ArrayList<String>(productParams.size - 1)
                                        val additionalSkuTypes = ArrayList<String>(productParams.size - 1)
                                        val skuDetailsTokens = ArrayList<String>()
                                        val offerTokens = ArrayList<String>()
                                        val serializedDocIds = ArrayList<String>()
                                        // Entry 0 is the primary product. Only entries from index
                                        // 1 onward go into additionalSkus and additionalSkuTypes,
                                        // in list order.
                                        for (i in 0 until productParams.size) {
                                            val currentParams =
                                                productParams.get(i) as BillingFlowParams.ProductDetailsParams
                                            val currentDetails = currentParams.a
                                            if (!currentDetails.f.isEmpty()) {
                                                skuDetailsTokens.add(currentDetails.f)
                                            }
                                            // An offer token is added for every product, so its
                                            // position matches the product order. Detail tokens
                                            // and doc ids skip empty values and may be shorter.
                                            offerTokens.add(currentParams.b)
                                            val serializedDocId = currentDetails.g
                                            if (!TextUtils.isEmpty(serializedDocId)) {
                                                serializedDocIds.add(serializedDocId)
                                            }
                                            if (i > 0) {
                                                additionalSkus.add(
                                                    (productParams.get(i) as BillingFlowParams.ProductDetailsParams).a.c
                                                )
                                                additionalSkuTypes.add(
                                                    (productParams.get(i) as BillingFlowParams.ProductDetailsParams).a.d
                                                )
                                            }
                                        }
                                        // This key is always set on the product details path. The
                                        // check below therefore needs E, or callable stays null
                                        // and the flow fails with reason 21.
                                        paramsBundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens)
                                        if (!skuDetailsTokens.isEmpty()) {
                                            paramsBundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                        }
                                        if (!serializedDocIds.isEmpty()) {
                                            paramsBundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                                        }
                                        if (!additionalSkus.isEmpty()) {
                                            paramsBundle.putStringArrayList("additionalSkus", additionalSkus)
                                            paramsBundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                        }
                                    }
                                    // Skipped when offer tokens are present but E is off; callable
                                    // then stays null.
                                    if (!(paramsBundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.E)) {
                                        if (skuDetails != null) {
                                            throw NullPointerException()
                                        }
                                        val packageDetails = firstParams.a
                                        val hasSkuPackageName: Boolean
                                        // hasSkuPackageName later decides whether request type 15
                                        // is eligible.
                                        if (!TextUtils.isEmpty(packageDetails.b.optString("packageName"))) {
                                            paramsBundle.putString(
                                                "skuPackageName",
                                                packageDetails.b.optString("packageName")
                                            )
                                            hasSkuPackageName = true
                                        } else {
                                            hasSkuPackageName = false
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            paramsBundle.putString("accountName", null)
                                        }
                                        val activityIntent = activity.intent
                                        // A missing intent is only logged. The flow continues
                                        // without proxy information.
                                        if (activityIntent == null) {
                                            u.e("BillingClient", "Activity's intent is null.")
                                        } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                            val proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE")
                                            paramsBundle.putString("proxyPackage", proxyPackage)
                                            // If the proxy package is not installed, its version
                                            // is recorded as "package not found" instead of
                                            // aborting the purchase.
                                            try {
                                                paramsBundle.putString(
                                                    "proxyPackageVersion",
                                                    billingClient.w.packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                                                )
                                            } catch (e: PackageManager.NameNotFoundException) {
                                                paramsBundle.putString("proxyPackageVersion", "package not found")
                                            }
                                        }
                                        // Picks the first supported request type in this
                                        // precedence: 17, then 15, then 9, then 6.
                                        val requestType = if (billingClient.H && !productParams.isEmpty()) {
                                            17
                                        } else if (billingClient.F && hasSkuPackageName) {
                                            15
                                        } else if (billingClient.D) {
                                            9
                                        } else {
                                            6
                                        }
                                        callable = BuyFlowTask(
                                            billingClient,
                                            requestType,
                                            productId,
                                            productType,
                                            billingFlowParams,
                                            paramsBundle
                                        )
                                    }
                                } else {
                                    callable = BuyIntentTask(billingClient, productId, productType, 0)
                                }
                                val failureReason: Int
                                if (callable == null) {
                                    logger = billingClient.x
                                    result = f_2.n
                                    failureReason = 21
                                } else {
                                    // The same 5000 ms limit applies to the task and to the wait
                                    // below.
                                    val buyIntentFuture = billingClient.w(callable, 5000L, null, handler)
                                    try {
                                        // Blocks the calling thread for up to 5 s while waiting
                                        // for the buy intent bundle.
                                        val buyIntentResult =
                                            buyIntentFuture.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                                        val responseCode = u.a("BillingClient", buyIntentResult)
                                        val debugMessage = u.c("BillingClient", buyIntentResult)
                                        // A non-zero code logs reason 3 and posts the error result
                                        // directly. It returns early, bypassing the shared tail.
                                        if (responseCode != 0) {
                                            u.e("BillingClient", "Unable to buy item, Error response code: $responseCode")
                                            val errorResult = BillingResult()
                                            errorResult.a = responseCode
                                            errorResult.b = debugMessage
                                            billingClient.x.log(BillingLogs.create(3, 2, errorResult))
                                            // Thread.interrupted() also clears the interrupt flag.
                                            // When it was set, no result is posted.
                                            if (Thread.interrupted()) {
                                                return
                                            }
                                            handler.post(BillingResponder(billingClient, 0, errorResult))
                                            return
                                        }
                                        // On success the PendingIntent is handed to
                                        // ProxyBillingActivity. No result is posted from here.
                                        val intent = Intent(activity, ProxyBillingActivity::class.java)
                                        intent.putExtra(
                                            "BUY_INTENT",
                                            buyIntentResult!!.getParcelable<PendingIntent>("BUY_INTENT")
                                        )
                                        activity.startActivity(intent)
                                        return
                                    } catch (e: Exception) {
                                        // A timeout or cancellation logs reason 4; any other
                                        // exception logs reason 5. Both carry a different result.
                                        if (e is TimeoutException || e is CancellationException) {
                                            u.f(
                                                "BillingClient",
                                                "Time out while launching billing flow. Try to reconnect",
                                                e
                                            )
                                            logger = billingClient.x
                                            result = f_2.k
                                            failureReason = 4
                                        } else {
                                            u.f(
                                                "BillingClient",
                                                "Exception while launching billing flow. Try to reconnect",
                                                e
                                            )
                                            logger = billingClient.x
                                            result = f_2.j
                                            failureReason = 5
                                        }
                                    }
                                }
                                logEvent = BillingLogs.create(failureReason, 2, result)
                            } else {
                                u.e("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                                logger = billingClient.x
                                result = f_2.o
                                reason = 20
                                logEvent = BillingLogs.create(reason, 2, result)
                            }
                        }
                    }
                    // Shared tail for every failure path; the success and error-response paths
                    // returned earlier.
                    logger.log(logEvent)
                    // Posting is skipped if the thread was interrupted; the check also clears the
                    // interrupt flag.
                    if (!Thread.interrupted()) {
                        handler.post(BillingResponder(billingClient, 0, result))
                    }
                    */
                }
            }
        }
    }
}
