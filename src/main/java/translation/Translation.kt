package translation

import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * Translation client using the Google Translate endpoint.
 *
 * Constructor parameters:
 *
 * @param langFrom Language of the text to be translated.
 * @param langTo Target translation language.
 * @param word Text to be translated.
 */
class Translation(
    val langFrom: String,
    val langTo: String,
    val word: String,
) {

    interface Listener {
        fun onResult(result: String)
        fun onError(error: String)
    }

    /**
     * With no listener set, both the result and any failure are dropped.
     */
    var listener: Listener? = null

    /**
     * Performs the translation. The result is delivered on the main dispatcher,
     * a failure is reported to the listener directly.
     */
    suspend fun performTranslation() {
        try {
            val client = HttpClientHolder.client
            val response = client.get {
                url(System.getProperty("translation.base.url", "https://translate.googleapis.com") + "/translate_a/single")
                parameter("client", "gtx")
                parameter("sl", langFrom)
                parameter("tl", langTo)
                parameter("dt", "t")
                parameter("q", word)
            }
            // The body is decoded as UTF-8 whatever charset the response declares.
            val responseText = response.bodyAsText(Charsets.UTF_8)
            // The response is a JSON array whose first element lists the translated segments.
            withContext(Dispatchers.Main) { listener?.onResult(translatedText(responseText)) }
        } catch (e: Exception) {
            // A cancelled caller is not a failed call: the cancellation goes on up.
            if (e is CancellationException) throw e
            e.printStackTrace()
            // Unlike onResult, this runs on the caller's dispatcher, not Main.
            listener?.onError("API call failed: ${e.localizedMessage}")
        }
    }

    /** Joins the translated segments ([0][i][0]) of the service's response. */
    private fun translatedText(responseText: String): String {
        val segments = JSONArray(responseText).getJSONArray(0)
        return (0 until segments.length()).joinToString("") { i ->
            val segment = segments.getJSONArray(i)
            if (segment.isNull(0)) "" else segment.getString(0)
        }
    }
}
