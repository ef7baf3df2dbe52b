package arrow.syntax.collections

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.andThen
import arrow.core.getOrElse

@Deprecated("`collect` is now part of the FunctorFilter interface and generalized to all filterable data types")
fun <A, B> Iterable<A>.collect(vararg cases: (A) -> Option<B>): List<B> {
    // Elements for which every case returns None add nothing, so the result can be shorter than
    // the input.
    val result = ArrayList<B>()
    for (i in this) {
        // chain the cases so that each one is only tried while the previous ones yielded None
        val option = cases.reduce({ f, g ->
            f.andThen({ b ->
                when (b) {
                    is None -> g(i)
                    is Some -> Some(b.t)
                }
            })
        })(i)
        result.addAll(
            option.map({ listOf(it) }).getOrElse({ emptyList<B>() })
        )
    }
    return result
}
