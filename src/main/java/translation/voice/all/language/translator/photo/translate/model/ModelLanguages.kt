package translation.voice.all.language.translator.photo.translate.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stored in table Myallmode. Callers may omit id (null, so SQLite assigns one) and isSelected (0).
 * isSelected is an Int, not a Boolean.
 */
@Entity(tableName  = "Myallmode")
data class ModelLanguages(@PrimaryKey(autoGenerate = true)
                          var id:Int?=null,var modelLangFlag:Int,
                          var modelLangName:String, var modelLangCode:String,
                          var isSelected:Int=0){
    /** The language list's form: no id, so SQLite assigns one and every row of the list is kept. */
    constructor(flagRes: Int, language: String, languageCode: String, select: Boolean) :
            this(null, flagRes, language, languageCode, if (select) 1 else 0)

    override fun toString(): String {
        return "ModelLanguages(id=$id, modelLangFlag=$modelLangFlag, modelLangName=$modelLangName, modelLangCode=$modelLangCode, isSelected=$isSelected)"
    }
}
