/*
 * Room entity for table Chat_Saver with nullable title, description and date, where a null id lets
 * SQLite assign one and rows are Serializable.
 */
package translation.voice.all.language.translator.photo.translate.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "Chat_Saver")
data class GarveRia(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    val title: String?,
    val description: String?,
    val date: String?
) : Serializable {
      override fun toString(): String {
          return "GarveRia(id=$id, title=$title, description=$description, date=$date)"
      }
}
