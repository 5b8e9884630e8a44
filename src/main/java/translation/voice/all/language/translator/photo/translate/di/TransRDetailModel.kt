/*
 * Holds one setting that Gson reads from JSON: "id" fills key, alongside show and priority, whose
 * defaults are "off", false and "1".
 */
package translation.voice.all.language.translator.photo.translate.di

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TransRDetailModel(
    @SerializedName("id")
    val key: String = "off",
    @SerializedName("show")
    val show: Boolean = false,
    @SerializedName("priority")
    val priority: String = "1"
) {
    /**
     * The output labels both key and show as "value".
     */
    override fun toString(): String {
        return "(value : $key value : $show priority : $priority)"
    }
}
