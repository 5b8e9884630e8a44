package translation.voice.all.language.translator.photo.translate.model

/**
 * Plain value, not a Room entity. Equality compares all four fields.
 */
data class Conversation(val flag:Int, val language: String, val input: String, val output: String){
      /** The side that spoke the turn (1 = sender bubble, 2 = receiver bubble). */
      var side = 1

      override fun toString(): String {
            return "Conversation(flag=$flag, language=$language, input=$input, output=$output)"
      }
}
