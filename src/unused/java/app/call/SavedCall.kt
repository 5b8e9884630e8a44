/*
 * Reads the remaining content of d().b() and returns an f_2 holding it with the receiver's fields.
 */
package app.call

import app.call.b_2
import app.call.f_2
import app.coroutines.h0_2

internal suspend fun b_2.save(): b_2 {
    val origin = this.d()
    val bodyCopy = origin.b()
        .readRemaining()
    val body = h0_2.r(bodyCopy)

    return f_2(this.s, this.c(), this.d(), body)
}
