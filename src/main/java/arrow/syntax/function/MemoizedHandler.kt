/*
 * Memoizes results per key: a map hit returns the stored value, and a miss runs k(f) and stores it
 * with putSafely.
 */
package arrow.syntax.function

import arrow.syntax.internal.Platform

private class MemoizedHandler<F, K : MemoizedCall<in F, out R>, R>(
        val f: F
) {
    private val m: Platform.ConcurrentMap<K, R> = Platform.newConcurrentMap()
    operator fun invoke(k: K): R =
            m.get(k) ?: m.putSafely(k, k(f))
}
