/*
 * As a Kotlin object, the CIO-engine client is created once on first access and then reused by
 * every caller.
 */
package translation

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO

/** The one HTTP client the app's translation calls share. */
object HttpClientHolder {
    val client = HttpClient(CIO)
}
