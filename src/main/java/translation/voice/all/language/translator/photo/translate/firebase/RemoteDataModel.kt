/*
 * Groups eight named RemoteDetailSettings entries that Gson fills from JSON objects whose keys
 * match the property names.
 */
package translation.voice.all.language.translator.photo.translate.firebase

import com.google.gson.annotations.SerializedName

/**
 * Each entry defaults to RemoteDetailSettings with an empty key, so hide is false, location is
 * "down" and cta_color is "#7A6CEF" unless the JSON supplies them.
 */
data class RemoteDataModel(
    @SerializedName("NativeLanguages")
    val NativeLanguages: RemoteDetailSettings = RemoteDetailSettings(""),
    @SerializedName("NativeHtu")
    val NativeHtu: RemoteDetailSettings = RemoteDetailSettings(""),
    @SerializedName("NativeInterest")
    val NativeInterest: RemoteDetailSettings = RemoteDetailSettings(""),
    @SerializedName("BannerHome")
    val BannerHome: RemoteDetailSettings = RemoteDetailSettings(""),
    @SerializedName("BannerTranslator")
    val BannerTranslator: RemoteDetailSettings = RemoteDetailSettings(""),
    @SerializedName("BannerConversation")
    val BannerConversation: RemoteDetailSettings = RemoteDetailSettings(""),
    @SerializedName("BannerPhotoTranslation")
    val BannerPhotoTranslation: RemoteDetailSettings = RemoteDetailSettings(""),
    @SerializedName("BannerNotes")
    val BannerNotes: RemoteDetailSettings = RemoteDetailSettings(""),
) {
    /**
     * Logging this object prints nothing, so inspect each entry's own toString instead.
     */
    override fun toString(): String {
        return ""
    }
}
