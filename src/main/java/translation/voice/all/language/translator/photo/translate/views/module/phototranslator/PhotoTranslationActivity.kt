/*
 * Runs a camera screen that turns a photo into text. onResume opens the old Camera API when the
 * permission is held and no picture is kept, and shows its preview on a SurfaceView; onPause
 * closes it. When the camera delivers a picture, onPictureTaken writes the bytes to a file, swaps
 * the capture button for retake, and hands the file to ML Kit's Latin text recogniser. The flags
 * hasCapturedImage and isTranslationShown, the companion's requestMode and MainActivity's shared
 * recognizedText and translatedText carry state between these steps. clearTranslation resets that
 * state so the live preview can come back.
 */
package translation.voice.all.language.translator.photo.translate.views.module.phototranslator

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.billing.ResultCallback
import app.billing2.createImageFile
import app.billing2.saveLanguagePair
import app.billing2.writeBytesToFile
import app.gartenia.handlers.ActivityTouchListener
import app.gartenia.handlers.AutoFocusListener
import app.gartenia.handlers.BannerAdListener
import app.gartenia.handlers.ButtonClickListener
import app.gartenia.handlers.DismissDialogListener
import app.gartenia.handlers.ExitAction
import app.gartenia.handlers.OpenSettingsListener
import app.gartenia.handlers.RecognitionResultHandler
import app.gartenia.handlers.SwitchClickListener
import app.gartenia.handlers.TokenFetcher
import app.gartenia.handlers.loadPhotoLanguages
import app.listeners.ToolbarActionClickListener
import base.ActivityHost
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import databinding.ActivityPhotoTranslationBinding
import handlers.ActionClickListener
import handlers.LanguageSelectClickListener
import handlers.MenuClickListener
import handlers.ToolbarClickListener
import java.io.File
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import translation.voice.all.language.translator.photo.translate.R
import translation.voice.all.language.translator.photo.translate.di.Controller
import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel
import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.TextTranslatorActivity
import translation.voice.all.language.translator.photo.translate.views.module.loadLanguageLists
import translation.voice.all.language.translator.photo.translate.views.module.markPickedLanguageUsed
import translation.voice.all.language.translator.photo.translate.views.module.showLanguagePair
import translation.voice.all.language.translator.photo.translate.views.module.showScreenBanner
import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity

/** Takes a picture, reads its text and translates it. */
class PhotoTranslationActivity : ActivityHost(), Camera.PictureCallback, SurfaceHolder.Callback {
    companion object {
        /**
         * Request code checked in onRequestPermissionsResult; results that arrive with any other
         * code are ignored there.
         */
        const val CAMERA_REQUEST = 200

        /** 1 while a picture is asked for. */
        @JvmField
        var requestMode = 0

        /** Fills the shared language lists, as TextTranslatorActivity.loadLanguages does. */
        @JvmStatic
        suspend fun loadLanguages(activity: PhotoTranslationActivity) = activity.viewModel.loadLanguageLists()

        /** Shows the pair's names and flags; a side whose lookup fails keeps its name only. */
        @JvmStatic
        suspend fun updateLanguageLabels(activity: PhotoTranslationActivity) {
            // Reads the lateinit binding, so this can only run after onCreate has inflated the
            // layout; onResume's coroutine is the caller that ensures this.
            val ui = activity.binding
            activity.viewModel.showLanguagePair(ui.fromName, ui.fromFlag, ui.toName, ui.toFlag)
        }

        /** Stores the pair and marks the language last picked as used. */
        @JvmStatic
        suspend fun saveSelectedLanguage(activity: PhotoTranslationActivity) {
            // Any exception from storing the pair or marking the language is printed and
            // swallowed, so the onResume coroutine does not end with an error.
            try {
                val from = MainActivity.fromLanguage
                val to = MainActivity.toLanguage
                // The pair is stored only when both sides are set, but markPickedLanguageUsed
                // still runs when either side is null.
                if (from != null && to != null) {
                    activity.saveLanguagePair(from, to)
                }
                activity.viewModel.markPickedLanguageUsed()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /** The text translator shows the recognised text and its translation (MainActivity.recognizedText / translatedText). */
        @JvmStatic
        fun openTextTranslator(activity: PhotoTranslationActivity) {
            val intent = Intent(activity, TextTranslatorActivity::class.java)
            intent.putExtra("FROM_PT", 1)
            activity.startActivity(intent)
            // finish() removes this screen from the back stack, so leaving the text translator
            // does not return to the camera.
            activity.finish()
        }
    }

    lateinit var binding: ActivityPhotoTranslationBinding
    /**
     * Koin's inject is lazy; the view model is first resolved when onResume's coroutine calls the
     * companion helpers.
     */
    val viewModel: TranslatorViewModel by inject()

    /**
     * Null while closed. showCameraPreview sets it and releaseCamera clears it, so every use goes
     * through ?. or an early return.
     */
    @JvmField
    var camera: Camera? = null

    /**
     * True from onPictureTaken until clearTranslation. While it is true, onResume and
     * surfaceCreated do not restart the live preview over the taken picture.
     */
    @JvmField
    var hasCapturedImage = false
    var isTranslationShown = false

    /** The last picture taken. */
    var imageFile: File? = null

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires.
     * When the user comes back from settings, the preview starts only if the permission was
     * granted there.
     */
    @JvmField
    val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (hasCameraPermission()) showCameraPreview()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoTranslationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showBanner()
        // Registering the callback lets surfaceCreated start the preview once the surface exists,
        // because setPreviewDisplay needs a live holder.
        binding.preview.holder.addCallback(this)
        binding.preview.setOnTouchListener(ActivityTouchListener(this))
        binding.capture.setOnClickListener(ActionClickListener(this, 1))
        binding.retake.setOnClickListener(ButtonClickListener(this, 0))
        binding.progressClose.setOnClickListener(SwitchClickListener(this, 0))
        binding.fromContainer.setOnClickListener(MenuClickListener(this, 1))
        binding.toContainer.setOnClickListener(LanguageSelectClickListener(this, 1))
        binding.back.setOnClickListener(ToolbarClickListener(this, 1))
        binding.settings.setOnClickListener(ToolbarActionClickListener(this, 1))
        // Without the permission, the preview waits for onRequestPermissionsResult or
        // settingsLauncher; with it, onResume opens the camera.
        if (!hasCameraPermission()) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST)
        }
    }

    /** The banner follows remote config's BannerPhotoTranslation. */
    private fun showBanner() =
        showScreenBanner(Controller.remoteData?.BannerPhotoTranslation, binding.adContainer, binding.adPlaceholder) {
            BannerAdListener(this, it)
        }

    override fun onResume() {
        super.onResume()
        // The camera is reopened on every resume because onPause released it. This is skipped
        // while a captured picture is held.
        if (hasCameraPermission() && !hasCapturedImage) showCameraPreview()
        // The three steps run in order in one coroutine: the lists are loaded before the labels
        // read them, and the selection is saved last.
        lifecycleScope.launch {
            loadPhotoLanguages(this@PhotoTranslationActivity)
            updateLanguageLabels(this@PhotoTranslationActivity)
            saveSelectedLanguage(this@PhotoTranslationActivity)
        }
    }

    override fun onPause() {
        super.onPause()
        // Releasing here frees the camera for other apps; onResume opens it again.
        releaseCamera()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back is routed through the toolbar back button, so both paths share that button's
        // handling.
        binding.back.performClick()
    }

    fun hasCameraPermission() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != CAMERA_REQUEST) return
        // An empty grantResults, as happens when the request is interrupted, counts as a denial
        // and shows the dialog.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showCameraPreview()
        } else {
            // The preview stays off until the permission is granted, either here on a later
            // request or on return through settingsLauncher.
            AlertDialog.Builder(this)
                .setTitle(R.string.camera_permission_title)
                .setMessage(R.string.camera_permission_message)
                .setPositiveButton(R.string.camera_permission_settings, OpenSettingsListener(this))
                .setNegativeButton(R.string.camera_permission_cancel, DismissDialogListener())
                .show()
        }
    }

    /** Shows the live camera picture and the capture button. */
    fun showCameraPreview() {
        // The buttons are reset before the camera is opened, so the capture control shows even if
        // opening fails.
        binding.capture.visibility = View.VISIBLE
        binding.retake.visibility = View.GONE
        try {
            // An open camera is reused. Camera.open() takes the first back-facing camera and
            // throws when it is in use; the catch below prints that and leaves camera null.
            if (camera == null) {
                camera = Camera.open()
                // The 90-degree rotation turns the sensor's landscape frame upright for a portrait
                // display.
                camera?.setDisplayOrientation(90)
            }
            startPreview()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called from both showCameraPreview and surfaceCreated. The call that finds both the camera
     * and the surface ready shows the picture; an earlier call's failure is only printed.
     */
    private fun startPreview() {
        try {
            camera?.setPreviewDisplay(binding.preview.holder)
            camera?.startPreview()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun releaseCamera() {
        // The preview is stopped before release, and camera is nulled so that showCameraPreview
        // opens a fresh one next time.
        camera?.stopPreview()
        camera?.release()
        camera = null
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        if (!hasCapturedImage) startPreview()
    }

    /**
     * Nothing is redone on resize; the preview keeps its settings.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    /**
     * The camera is released in onPause rather than here.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }

    /** Focuses on the tapped point of the preview. */
    fun focusAt(x: Float, y: Float) {
        // With no open camera, as before the permission is granted or after onPause, a tap does
        // nothing.
        val cam = camera ?: return
        val params = cam.parameters
        // Devices that report no focus areas skip the area and only run autofocus.
        if (params.maxNumFocusAreas > 0) {
            // Sizes are floored at 1 so that a view not yet laid out does not cause a divide by
            // zero.
            val width = binding.preview.width.coerceAtLeast(1)
            val height = binding.preview.height.coerceAtLeast(1)
            // Maps the touch into the camera's -1000..1000 area space, clamped to ±900 so the
            // 200-wide square below stays inside. For example, x = 270 on a 1080-wide view gives
            // 270/1080*2000-1000 = -500, a square from -600 to -400.
            val cx = (x / width * 2000 - 1000).toInt().coerceIn(-900, 900)
            val cy = (y / height * 2000 - 1000).toInt().coerceIn(-900, 900)
            // 1000 is the highest weight the Camera.Area API accepts.
            params.focusAreas = listOf(Camera.Area(Rect(cx - 100, cy - 100, cx + 100, cy + 100), 1000))
            params.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
            cam.parameters = params
        }
        // Autofocus runs even when no area was set, so every tap refocuses.
        cam.autoFocus(AutoFocusListener())
    }

    /** Keeps the picture and hands it to the text recogniser. */
    override fun onPictureTaken(data: ByteArray?, camera: Camera?) {
        // Cleared first, so a new picture can be requested even when data is null.
        requestMode = 0
        if (data == null) return
        // The bytes go to a file first because InputImage.fromFilePath reads from a Uri.
        val file = createImageFile()
        writeBytesToFile(data, file)
        imageFile = file
        // Setting this before the UI changes keeps onResume and surfaceCreated from restarting the
        // preview.
        hasCapturedImage = true
        isTranslationShown = true
        binding.capture.visibility = View.GONE
        binding.retake.visibility = View.VISIBLE
        binding.progressView.visibility = View.VISIBLE
        // fromFilePath can throw an IOException. That path and the task's failure listener both
        // report through ResultCallback.
        try {
            TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
                .process(InputImage.fromFilePath(this, Uri.fromFile(file)))
                .addOnSuccessListener(TokenFetcher(0, RecognitionResultHandler(this)))
                .addOnFailureListener(ResultCallback(this))
        } catch (e: Exception) {
            ResultCallback(this).onFailure(e)
        }
    }

    /** Stops the running text reading / translation. */
    fun cancelProgress() {
        binding.progressView.visibility = View.GONE
        // cancelChildren stops every coroutine started from lifecycleScope, including onResume's
        // language work, while the scope itself stays usable.
        lifecycleScope.coroutineContext.cancelChildren()
    }

    /** Drops the picture taken and its result. */
    fun clearTranslation() {
        cancelProgress()
        imageFile?.delete()
        imageFile = null
        // After this, onResume and surfaceCreated start the live preview again.
        hasCapturedImage = false
        // Nulled so that the text translator, when opened later, does not show this picture's
        // result.
        MainActivity.recognizedText = null
        MainActivity.translatedText = null
    }
}

/** After the ad on back: the text translator when a picture was taken, else the main screen. */
class BackPressFallbackAction(private val activity: PhotoTranslationActivity) : () -> Unit {
    /**
     * Delegates to ExitAction, so this type can be passed wherever a () -> Unit is expected.
     */
    override fun invoke() {
        ExitAction(activity).invoke()
    }
}
