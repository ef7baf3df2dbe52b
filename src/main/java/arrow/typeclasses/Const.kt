/*
 * Const wraps a value of A and never holds a T, so retag only recasts the phantom type, and both
 * traversals lift this unchanged without calling f.
 */
package arrow.typeclasses

import arrow.Kind
import arrow.core.Option
import arrow.higherkind

@higherkind
data class Const<A, T>(private val value: A) : ConstOf<A, T> {

    fun value(): A = value

    fun <U> retag(): Const<A, U> = this as Const<A, U>

    fun <G, U> traverse(GA: Applicative<G>, f: (T) -> Kind<G, U>): Kind<G, Const<A, U>> =
            GA.just(retag())

    fun <G, U> traverseFilter(GA: Applicative<G>, f: (T) -> Kind<G, Option<U>>): Kind<G, Const<A, U>> =
            GA.just(retag())

    companion object {
        fun <A, T> just(a: A): Const<A, T> = Const(a)
    }
}
