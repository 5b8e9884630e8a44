/*
 * Plain value pair of a checked flag and its text, with no Room table.
 */
package translation.voice.all.language.translator.photo.translate.model

data class ChecklistItem(val isChecked: Boolean, val text: String)
{
      override fun toString(): String {
          return "ChecklistItem(isChecked=$isChecked, text=$text)"
      }
}
