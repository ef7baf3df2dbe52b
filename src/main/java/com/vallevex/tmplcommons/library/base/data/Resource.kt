package com.vallevex.tmplcommons.library.base.data

/**
 * Factories set data only on SUCCESS and throwable only on ERROR; the other stays null.
 */
data class Resource<out T>(
    val status: ResourceState,
    val data: T? = null,
    val throwable: Throwable? = null,
) {
    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> {
            return Resource(ResourceState.SUCCESS, data, null)
        }

        /**
         * @param data [List] of the data.
         * */
        @JvmStatic
        fun <T> success(data: List<T>?): Resource<List<T>> {
            return Resource(ResourceState.SUCCESS, data, null)
        }

        /**
         * @param previous identifier of the previous data. Cannot be null.
         * @param next identifier of the next data. Cannot be null.
         * @param current identifier of the current data. Cannot be null.
         * @param data [List] of the data.
         * */
        @JvmStatic
        fun <T> success(
            previous: String,
            next: String,
            current: String,
            data: List<T>?,
        ): Resource<PaginatedList<T>> {
            // Wraps the page identifiers and list together so they travel in one SUCCESS resource.
            return Resource(
                ResourceState.SUCCESS,
                PaginatedList(
                    previous = previous,
                    next = next,
                    current = current,
                    data = data,
                ),
                null
            )
        }

        @JvmStatic
        fun <T> empty(): Resource<T> {
            return Resource(ResourceState.EMPTY, null, null)
        }

        /**
         * e may be null, so an ERROR can carry no throwable.
         */
        @JvmStatic
        fun <T> error(e: Throwable?): Resource<T> {
            return Resource(ResourceState.ERROR, null, e)
        }

        @JvmStatic
        fun <T> loading(): Resource<T> {
            return Resource(ResourceState.LOADING, null, null)
        }
    }
}
