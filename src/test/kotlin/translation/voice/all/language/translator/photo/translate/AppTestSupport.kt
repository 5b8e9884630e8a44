/*
 * Helpers shared by the Robolectric tests. waitFor spins the main looper until a condition holds,
 * and resetApp clears the process-wide Koin and database singletons between tests.
 */
package translation.voice.all.language.translator.photo.translate

import android.os.Looper
import org.junit.Assert.assertTrue
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import translation.voice.all.language.translator.photo.translate.database.AppDB

/** Polls [condition] for up to 10 s, running the main looper between tries (for work on the IO dispatcher). */
fun waitFor(what: String, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        // A condition that is true on the first check returns at once. Otherwise the test fails
        // with this message on the first false try after 10 s.
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idle()
        // The short sleep gives background threads time to post their results to the main looper.
        Thread.sleep(20)
    }
}

/** Stops Koin and drops the cached database, which would otherwise outlive each test's Application. */
fun resetApp() {
    stopKoin()
    AppDB.instance?.close()
    AppDB.instance = null
}
