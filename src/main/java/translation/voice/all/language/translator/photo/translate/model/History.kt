/*
 * Room entity for table History_Translate, where each row holds one translation with source and
 * target flags, language names and texts, a type code, and date and time kept as strings.
 */
package translation.voice.all.language.translator.photo.translate.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "History_Translate")
data class History(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    val flagInput: Int,
    val flagOutput: Int,
    val inputLanguage: String,
    val outputLanguage: String,
    val input: String,
    val output: String,
    val type: Int,
    val date: String,
    val time: String,
    var isSelected: Boolean
) {
    /**
     * Includes isSelected, the only mutable field, so a printed row shows its selection state.
     */
    override fun toString(): String {
        return "History(id=$id, flagInput=$flagInput, flagOutput=$flagOutput, inputLanguage=$inputLanguage, " +
                "outputLanguage=$outputLanguage, input=$input, output=$output, type=$type, date=$date, " +
                "time=$time, isSelected=$isSelected)"
    }
}
