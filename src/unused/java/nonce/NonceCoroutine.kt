package nonce

import kotlinx.coroutines.CoroutineScope
import nonce.p_2

/**
 * The CoroutineScope receiver is not used by the body.
 */
object NonceCoroutine {
    /**
     * Suspends until the next nonce is available in the channel and returns it.
     */
    val generate: suspend CoroutineScope.() -> Any? = { p_2.b.receive() }
}
