/*
 * Describes one remote slot: its id as key, a hide flag, a location that defaults to "down" and a
 * hex cta_color.
 */
package translation.voice.all.language.translator.photo.translate.firebase

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoteDetailSettings(
    @SerializedName("id")
    val key: String = "off",
    @SerializedName("hide")
    val hide: Boolean = false,
    @SerializedName("location")
    val location: String = "down",
    @SerializedName("cta_color")
    val cta_color: String = "#7A6CEF"
) {
    /**
     * cta_color is left out of this text.
     */
    override fun toString(): String {
        return "( Key:  $key, value : $hide , location: $location)"
    }
}
