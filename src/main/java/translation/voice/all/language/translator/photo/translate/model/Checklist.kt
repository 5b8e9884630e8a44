/*
 * Room entity for table CheckList, where a null id lets SQLite assign one on insert and only
 * checklistNo can change after construction.
 */
package translation.voice.all.language.translator.photo.translate.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "CheckList")
data class Checklist(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    val title: String,
    val isChecked: Boolean,
    val text: String,
    var checklistNo: Int,
    val date: String?
) : Serializable {
    /**
     * Same format as the generated data-class text.
     */
    override fun toString(): String {
        return "Checklist(id=$id, title=$title, isChecked=$isChecked, text=$text, checklistNo=$checklistNo, date=$date)"
    }
}
