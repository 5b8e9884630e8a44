package tc

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object h_2 {

    // Created once when the class loads; stays null if the main-thread handler cannot be built
    private val HANDLER: g_2? = runCatching {
        f_2(a(Looper.getMainLooper()))
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    fun a(looper: Looper): Handler {
        // Handler.createAsync is public only from API 28; older releases try the hidden
        // constructor with an async flag instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            val constructor: Constructor<Handler>

            try {
                // Hidden constructor that creates an asynchronous handler on older releases
                constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                // Without that constructor, this falls back to an ordinary synchronous handler.
                return Handler(looper)
            }

            return constructor.newInstance(looper, null, true)
        } else {
            // Reflection failures propagate; when building HANDLER, runCatching turns them into
            // null.
            return Handler::class.java.getDeclaredMethod(
                "createAsync", Looper::class.java
            ).invoke(null, looper) as Handler
        }
    }
}
