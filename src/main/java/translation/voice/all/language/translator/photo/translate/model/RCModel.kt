/*
 * Maps a flat JSON object onto one immutable Kotlin value, with Gson filling each property from
 * the JSON key named in its @SerializedName annotation. Every property has the same type,
 * TransRDetailModel, and the same default, TransRDetailModel(""), so an instance can be built with
 * no arguments at all. Because every constructor parameter has a default, Kotlin also generates a
 * parameterless JVM constructor, which Gson uses when it is present. As a result, any key absent
 * from the JSON keeps its empty default instead of being left uninitialised. Callers read each
 * entry as a plain property, and copy() or equals() work across the whole set.
 */
package translation.voice.all.language.translator.photo.translate.model

import com.google.gson.annotations.SerializedName

import translation.voice.all.language.translator.photo.translate.di.TransRDetailModel

/**
 * The JSON key comes from each annotation string, not from the Kotlin name, so renaming a property
 * is harmless but editing its annotation string changes which key fills it. The keys are matched
 * exactly as written, mixed casing included, as in callToActionBtnColor beside
 * Trans_Check_List_inter. To add an entry, add a parameter with its own annotation and a default;
 * without a default, the parameterless constructor would no longer be generated.
 */
data class RCModel(

	@SerializedName("SplashNative") val SplashNative : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("SplashInter") val SplashInter : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("SelectAppLanguageNative") val SelectAppLanguageNative : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("HowToUseNative") val HowToUseNative : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("InterestsFeedBackNative") val InterestsFeedBackNative : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("InterestsFeedBackInter") val InterestsFeedBackInter : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("HomeNative") val HomeNative : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("TextTranslatorButtonInter") val TextTranslatorButtonInter : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("NotesclickInter") val NotesclickInter : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("GarteNiaClickInter") val GarteNiaClickInter : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("TextTranslatorClickInter") val TextTranslatorClickInter : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("ConversationClickInter") val ConversationClickInter : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("NotesBackInter") val NotesBackInter : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("GarteNiaBackInter") val GarteNiaBackInter : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("TextTranslatorBackInter") val TextTranslatorBackInter : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("ConversationBackInter") val ConversationBackInter : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("TextTranslatorNative") val TextTranslatorNative : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("TextTranslatorNativeSmall") val TextTranslatorNativeSmall : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("ConversationNative") val ConversationNative : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("GarteNiaNative") val GarteNiaNative : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("CropScreenNative") val CropScreenNative : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("CropDoneScreenNative") val CropDoneScreenNative : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("CropDoneScreenInter") val CropDoneScreenInter : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("NotesScreenNative") val NotesScreenNative : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("NotesCreateInter") val NotesCreateInter : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("NotesSaveInter") val NotesSaveInter : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("NotesOpenInter") val NotesOpenInter : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("NotesOpenBackInter") val NotesOpenBackInter : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("HistoryClickInter") val HistoryClickInter : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("HistoryBackInter") val HistoryBackInter : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("HistoryScreenNative") val HistoryScreenNative : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("AppOpen") val AppOpen : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("TranslateButtonCountValue") val TranslateButtonCountValue : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("InAppScreenNo") val InAppScreenNo : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("callToActionBtnColor") val callToActionBtnColor : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("BoardingTop") val BoardingTop : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("LanguageTop") val LanguageTop : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("FeedbackTop") val FeedbackTop : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("HomeTop") val HomeTop : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("Trans_Conversation_Native") val Trans_Conversation_Native : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("Trans_Check_List_inter") val Trans_Check_List_inter : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("InterCommonAll") val InterCommonAll : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("NativeCommonAll") val NativeCommonAll : TransRDetailModel = TransRDetailModel(""),
	@SerializedName("NativeCommonHome") val NativeCommonHome : TransRDetailModel = TransRDetailModel("")
){
	// This replaces the toString that a data class would otherwise generate. equals, hashCode,
	// copy and the componentN functions are still generated from every constructor property, so
	// two instances compare equal even though both print the same way.
	override fun toString(): String {
		// The same empty string is returned whatever the instance holds. Logging or
		// string-interpolating an RCModel, for example "config=$model", therefore yields "config="
		// and shows no property values. To inspect a value, read the specific property instead.
		return ""
	}
}
