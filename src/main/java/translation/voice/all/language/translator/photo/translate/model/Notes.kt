/*
 * Serializable note record with nullable fields and a mutable selection flag that starts false.
 */
package translation.voice.all.language.translator.photo.translate.model

import java.io.Serializable

data class Notes(
    val id: Int?,
    val title: String?,
    val description: String?,
    val date: String?,
    var isSelected: Boolean = false
) : Serializable
