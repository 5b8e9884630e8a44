/*
 * Callback that closes the given note editor when invoked.
 */
package translation.voice.all.language.translator.photo.translate.views.module.note

class CreateNoteActivityFinishAction(private val activity: CreateNoteActivity) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }

}
