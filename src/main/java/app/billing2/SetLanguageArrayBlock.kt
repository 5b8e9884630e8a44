/*
 * Wraps a single suspending insert of a fixed language list into the repository's DAO, which runs
 * when the object is invoked.
 */
package app.billing2

import kotlinx.coroutines.CoroutineScope
import translation.voice.all.language.translator.photo.translate.model.ModelLanguages

class SetLanguageArrayBlock(val repository: TranslatorRepository, val languages: List<ModelLanguages>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.dao.insertLanguages(languages)
    }
}
