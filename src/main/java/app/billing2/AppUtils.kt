/*
 * Top-level helpers shared by the app's screens. They save and load the chosen language pair, send
 * analytics events, format the current date and time, and map language names to two-letter codes.
 * They also handle small Android chores: the clipboard, the keyboard, the network check, switching
 * locale, speech and file writes. Many of them catch every exception and only print it, so on
 * failure the caller just sees the state unchanged. The state they share lives in static fields on
 * Controller and MainActivity.
 */
package app.billing2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import base.ActivityHost
import translation.voice.all.language.translator.photo.translate.R
import translation.voice.all.language.translator.photo.translate.di.Controller
import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel
import translation.voice.all.language.translator.photo.translate.views.ui.InAppPurchaseActivity
import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity

/**
 * If a key is absent, the log line shows the read-back defaults "English" and "Spanish".
 */
fun Context.saveLanguagePair(modelFrom: String, modelTo: String) {
    // apply updates the in-memory preferences at once and writes to disk later, so the log
    // read-back below already sees the new pair. Any exception, including one from reaching
    // Controller.pref, is printed and swallowed.
    try {
        Controller.pref.editor.putString("ModelFrom", modelFrom).apply()
        Controller.pref.editor.putString("ModelTo", modelTo).apply()
        Log.d(
            "FROM_TO",
            Controller.pref.prefs.getString("ModelFrom", "English") + " " + Controller.pref.prefs.getString(
                "ModelTo",
                "Spanish"
            )
        )

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Both lookups finish before any assignment, so if either throws, none of the four MainActivity
 * fields change.
 */
suspend fun TranslatorViewModel.loadLanguages(modelFrom: String, modelTo: String) {
    try {
        val fromLanguage = vmGetLanguageByName(modelFrom)
        val toLanguage = vmGetLanguageByName(modelTo)

        // These are static fields on MainActivity, so every screen that reads them sees the new
        // pair. Each language's name and flag are written together.
        MainActivity.fromLanguage = fromLanguage.modelLangName
        MainActivity.fromLanguageId = fromLanguage.modelLangFlag
        MainActivity.toLanguage = toLanguage.modelLangName
        MainActivity.toLanguageId = toLanguage.modelLangFlag


    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.logAnalyticsEvent(eventName: String, screenName: String, userType: String) {
    try {
        // Every event gets the same five parameters: user type, screen and device. Unlike
        // sendAnalyticsEvent, this function does not check the event name.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle().apply {
            putString("User_Type", userType)
            putString("Activity_Name", screenName)
            // The API level is sent as a string, like the other parameters.
            putString("API_Level", Build.VERSION.SDK_INT.toString())
            putString("Brand", Build.BRAND)
            putString("Model", Build.MODEL)
        }
        // The whole bundle, including device brand and model, is logged at error level on every
        // call.
        Log.e("Analytic", "App Event: $bundle")
        firebaseAnalytics.logEvent(eventName, bundle)


    } catch (e: Exception) {
        e.printStackTrace()
    }
}


fun sendAnalyticsEvent(activity: InAppPurchaseActivity, eventName: String) {
    try {
        // A name with a space is dropped with a log line before Firebase is called.
        if (eventName.contains(" ")) {
            Log.e("Analytic", "Can't send event. Name contains space: $eventName")
            return
        }
        // Firebase Analytics rejects event names longer than 40 characters, so they are dropped
        // here with a log line.
        if (eventName.length > 40) {
            Log.e("Analytic", "Can't send event. Name is longer than 40 characters: $eventName")
            return
        }
        // The event is sent without parameters.
        FirebaseAnalytics.getInstance(activity).logEvent(eventName, null)
        // This line is logged at error level even when sending succeeds.
        Log.e("Analytic", "sendEvents: $eventName")

    } catch (e: Exception) {
        // The failure is logged with the event name, so a dropped event can be traced in the log.
        Log.e("Analytics", "sendEvents: $eventName " + e.message)
        e.printStackTrace()
    }
}

/**
 * Only the first call does anything; it sets the shared flag, so every later call returns at once
 * and never disables the view again.
 */
fun enableViewWhenTTSReady(view: View) {
    if (Controller.ttsReady) {
        return
    }
    view.isEnabled = false
    Controller.ttsReady = true
    // Handler() binds to the calling thread's Looper, so this must run on a thread that has one,
    // normally the main thread; the view is re-enabled there 2000 ms later.
    val handler = Handler()
    handler.postDelayed(Runnable { view.isEnabled = true }, 2000)
}

/** A short press effect on a tapped view: it shrinks a little and springs back. */
fun applyClickEffect(view: View) {
    // Each half lasts 80 ms, so a press takes 160 ms. The scale goes from 1 to 0.95 and back
    // around the view's pivot, which is the centre unless it has been changed.
    view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(80).withEndAction {
        view.animate().scaleX(1f).scaleY(1f).setDuration(80).start()
    }.start()
}

fun Context.copyToClipboard(text: String) {
    try {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label is only metadata on the clip; pasting uses the text.
        val clip = ClipData.newPlainText("Label", text)
        clipboard.setPrimaryClip(clip)
        // The toast appears only after setPrimaryClip returns without throwing.
        showLocalizedToast(this, this.getString(R.string.text_copied))
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * The name gets the time in milliseconds plus createTempFile's own random part, so names stay
 * unique. If getExternalFilesDir returns null, the file goes to the default temp directory.
 * IOException is not caught here.
 */
fun Context.createImageFile(): File {
    val storageDir = getExternalFilesDir(null)

    // The prefix is well over the three characters createTempFile requires. The file is created
    // empty on disk at once, not just named.
    return File.createTempFile(// prefix
        "captured_image_" + System.currentTimeMillis(), ".jpg", storageDir // directory
    )
}


fun ActivityHost.getCurrentDate(): String {
    // A new formatter is made on each call, using the default locale and time zone.
    val dateFormat = SimpleDateFormat("d MMM yyyy")
    return dateFormat.format(Date())
}

fun Context.getDateTime(): String {
    val dateFormat = SimpleDateFormat("d MMM yyyy hh:mm a")
    return dateFormat.format(Date())
}

fun ActivityHost.getCurrentTime(): String {
    // hh is the 12-hour clock, 01 to 12, and a adds the AM/PM marker in the default locale's form.
    val dateFormat = SimpleDateFormat("hh:mm a")
    return dateFormat.format(Date())
}

/**
 * Matching is exact and case-sensitive, so any name not listed falls back to "en".
 */
fun ActivityHost.getLanguageCodeOrEnglish(languageName: String): String {
    // Example: "Haitian Creole" gives "ht", but "haitian creole", or the name with a trailing
    // space, gives the fallback "en".
    return when (languageName) {
        "English" -> "en"
        "Croatian" -> "hr"
        "Afrikaans" -> "af"
        "Icelandic" -> "is"
        "Italian" -> "it"
        "Swahili" -> "sw"
        "Albanian" -> "sq"
        "Indonesian" -> "id"
        "Irish" -> "ga"
        "Welsh" -> "cy"
        "Tagalog" -> "tl"
        "Arabic" -> "ar"
        "Macedonian" -> "mk"
        "Danish" -> "da"
        "Ukrainian" -> "uk"
        "Estonian" -> "et"
        "Latvian" -> "lv"
        "Esperanto" -> "eo"
        "Georgian" -> "ka"
        "Greek" -> "el"
        "German" -> "de"
        "Swedish" -> "sv"
        "French" -> "fr"
        "Catalan" -> "ca"
        "Bulgarian" -> "bg"
        "Romanian" -> "ro"
        "Spanish" -> "es"
        "Galician" -> "gl"
        "Slovak" -> "sk"
        "Lithuanian" -> "lt"
        "Belarusian" -> "be"
        "Gujarati" -> "gu"
        "Bengali" -> "bn"
        "Polish" -> "pl"
        "Thai" -> "th"
        "Persian" -> "fa"
        "Finnish" -> "fi"
        "Haitian Creole" -> "ht"
        "Slovenian" -> "sl"
        "Tamil" -> "ta"
        "Russian" -> "ru"
        "Hebrew" -> "he"
        "Dutch" -> "nl"
        "Marathi" -> "mr"
        "Hindi" -> "hi"
        "Maltese" -> "mt"
        "Hungarian" -> "hu"
        "Portuguese" -> "pt"
        "Kannada" -> "kn"
        "Korean" -> "ko"
        "Turkish" -> "tr"
        "Norwegian" -> "no"
        "Japanese" -> "ja"
        "Telugu" -> "te"
        "Malay" -> "ms"
        "Vietnamese" -> "vi"
        "Chinese" -> "zh"
        "Urdu" -> "ur"
        "Czech" -> "cs"
        else -> "en"
    }
}

/**
 * This is the same table as getLanguageCodeOrEnglish except for the fallback. An unknown or
 * differently cased name, such as "english", gives "es" here but "en" there.
 */
fun ActivityHost.getLanguageCodeOrSpanish(languageName: String): String {
    return when (languageName) {
        "English" -> "en"
        "Croatian" -> "hr"
        "Afrikaans" -> "af"
        "Icelandic" -> "is"
        "Italian" -> "it"
        "Swahili" -> "sw"
        "Albanian" -> "sq"
        "Indonesian" -> "id"
        "Irish" -> "ga"
        "Welsh" -> "cy"
        "Tagalog" -> "tl"
        "Arabic" -> "ar"
        "Macedonian" -> "mk"
        "Danish" -> "da"
        "Ukrainian" -> "uk"
        "Estonian" -> "et"
        "Latvian" -> "lv"
        "Esperanto" -> "eo"
        "Georgian" -> "ka"
        "Greek" -> "el"
        "German" -> "de"
        "Swedish" -> "sv"
        "French" -> "fr"
        "Catalan" -> "ca"
        "Bulgarian" -> "bg"
        "Romanian" -> "ro"
        "Spanish" -> "es"
        "Galician" -> "gl"
        "Slovak" -> "sk"
        "Lithuanian" -> "lt"
        "Belarusian" -> "be"
        "Gujarati" -> "gu"
        "Bengali" -> "bn"
        "Polish" -> "pl"
        "Thai" -> "th"
        "Persian" -> "fa"
        "Finnish" -> "fi"
        "Haitian Creole" -> "ht"
        "Slovenian" -> "sl"
        "Tamil" -> "ta"
        "Russian" -> "ru"
        "Hebrew" -> "he"
        "Dutch" -> "nl"
        "Marathi" -> "mr"
        "Hindi" -> "hi"
        "Maltese" -> "mt"
        "Hungarian" -> "hu"
        "Portuguese" -> "pt"
        "Kannada" -> "kn"
        "Korean" -> "ko"
        "Turkish" -> "tr"
        "Norwegian" -> "no"
        "Japanese" -> "ja"
        "Telugu" -> "te"
        "Malay" -> "ms"
        "Vietnamese" -> "vi"
        "Chinese" -> "zh"
        "Urdu" -> "ur"
        "Czech" -> "cs"
        else -> "es"
    }
}

/**
 * A null name matches no branch and gives "en".
 */
fun getLanguageCode(languageName: String?): String {
    // Unlike the other two mappers, this one needs no ActivityHost receiver and accepts a null
    // name.
    return when (languageName) {
        "English" -> "en"
        "Croatian" -> "hr"
        "Afrikaans" -> "af"
        "Icelandic" -> "is"
        "Italian" -> "it"
        "Swahili" -> "sw"
        "Albanian" -> "sq"
        "Indonesian" -> "id"
        "Irish" -> "ga"
        "Welsh" -> "cy"
        "Tagalog" -> "tl"
        "Arabic" -> "ar"
        "Macedonian" -> "mk"
        "Danish" -> "da"
        "Ukrainian" -> "uk"
        "Estonian" -> "et"
        "Latvian" -> "lv"
        "Esperanto" -> "eo"
        "Georgian" -> "ka"
        "Greek" -> "el"
        "German" -> "de"
        "Swedish" -> "sv"
        "French" -> "fr"
        "Catalan" -> "ca"
        "Bulgarian" -> "bg"
        "Romanian" -> "ro"
        "Spanish" -> "es"
        "Galician" -> "gl"
        "Slovak" -> "sk"
        "Lithuanian" -> "lt"
        "Belarusian" -> "be"
        "Gujarati" -> "gu"
        "Bengali" -> "bn"
        "Polish" -> "pl"
        "Thai" -> "th"
        "Persian" -> "fa"
        "Finnish" -> "fi"
        "Haitian Creole" -> "ht"
        "Slovenian" -> "sl"
        "Tamil" -> "ta"
        "Russian" -> "ru"
        "Hebrew" -> "he"
        "Dutch" -> "nl"
        "Marathi" -> "mr"
        "Hindi" -> "hi"
        "Maltese" -> "mt"
        "Hungarian" -> "hu"
        "Portuguese" -> "pt"
        "Kannada" -> "kn"
        "Korean" -> "ko"
        "Turkish" -> "tr"
        "Norwegian" -> "no"
        "Japanese" -> "ja"
        "Telugu" -> "te"
        "Malay" -> "ms"
        "Vietnamese" -> "vi"
        "Chinese" -> "zh"
        "Urdu" -> "ur"
        "Czech" -> "cs"
        else -> "en"
    }
}

/**
 * Permissions are checked against the context argument, not the receiver. With no permissions
 * given, the result is true.
 */
fun Context.hasPermissions(context: Context, vararg permissions: String): Boolean = permissions.all {
    // all stops at the first permission that is not granted and returns false.
    ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The view only supplies its window token. Flags 0 hides the keyboard whether or not it was
    // shown implicitly.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Only NullPointerException is caught, and any other exception reaches the caller. A network
 * counts as up only if it is both available and connected.
 */
fun Context.isNetworkAvailable(): Boolean {
    try {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no default network, which gives false without
        // reaching the catch.
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isAvailable && networkInfo.isConnected
    } catch (e: NullPointerException) {
        e.printStackTrace()
        return false
    }
}

/**
 * The intent carries no new-task flag, so the context passed in should be an Activity. The
 * receiver is not used.
 */
fun Context.openActivity(context: Context, activityClass: Class<*>) {
    val intent = Intent(context, activityClass)
    context.startActivity(intent)
}


/**
 * Only the first clip item is read. Returns "" when there is no clip, the clip has no items, or
 * the first item has no text.
 */
fun Context.getClipboardText(): String {
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    return if (clipboardManager.hasPrimaryClip()) {
        val clipboardData = clipboardManager.primaryClip
        if (clipboardData != null && clipboardData.itemCount > 0) {
            // toString turns styled clipboard text into a plain String. A URI or intent item has
            // null text and falls through to the empty result.
            clipboardData.getItemAt(0).text?.toString() ?: ""
        } else {
            ""
        }
    } else {
        ""
    }
}


/**
 * Any string is accepted as a language code. Failures are only printed, so the locale stays as it
 * was.
 */
fun Context.setAppLocale(languageCode: String) {
    try {
        Log.d("LANG_CODE", languageCode)
        // A locale built from a bare language code has no country, so only language-level resource
        // folders can match, not regional ones.
        val locale = Locale(languageCode)
        val config = resources.configuration
        config.setLocale(locale)
        // updateConfiguration changes this context's Resources in place. Text already set on views
        // keeps its old language until it is loaded again.
        resources.updateConfiguration(config, resources.displayMetrics)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.speakText(tts: TextToSpeech, textToRead: String) {
    try {
        // QUEUE_FLUSH drops whatever is still queued or being spoken before this text starts.
        tts.speak(textToRead, TextToSpeech.QUEUE_FLUSH, null, "")
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * The shared resources configuration is changed in place to the default locale and then restored,
 * so the restore must stay after makeText and run even when the toast is built.
 */
fun Context.showLocalizedToast(context: Context, message: String) {
    try {
        // Only the context argument is used. The app locale is saved from the configuration before
        // setLocale overwrites it, so the restore below has a value to go back to.
        val defaultLocale = Locale.getDefault()
        val configuration = context.resources.configuration
        val appLocale = configuration.locale
        configuration.setLocale(defaultLocale) // Show the toast in the device's default locale
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        toast.show()

        // Restore the app's locale
        configuration.setLocale(appLocale)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * An existing file is overwritten. The stream is closed even if the write fails, but errors are
 * only printed, so the caller cannot tell the write failed.
 */
fun Context.writeBytesToFile(bytes: ByteArray, file: File) {
    try {
        // outputStream replaces the file's content from the start. A missing parent directory
        // makes it throw, and that error is printed like any other.
        file.outputStream().use { outputStream ->
            outputStream.write(bytes)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
