/*
 * Plain value triple of flag, display name and code for one language, with every field mutable.
 */
package translation.voice.all.language.translator.photo.translate.model

data class Language(var languageFlag: Int, var languageName: String, var languageCode: String){
      override fun toString(): String {
            return "Language(languageFlag=$languageFlag, languageName=$languageName, languageCode=$languageCode)"
      }
}
