/*
 * Lifecycle state carried by a Resource: loading, success, empty or error.
 */
package com.vallevex.tmplcommons.library.base.data

enum class ResourceState {
    LOADING,
    SUCCESS,
    EMPTY,
    ERROR
}
