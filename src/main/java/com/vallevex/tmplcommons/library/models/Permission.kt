/*
 * Non-null role and permission pair; as a plain class, instances compare by reference.
 */
package com.vallevex.tmplcommons.library.models

import java.io.Serializable

class Permission(val role: String, val permission: String): Serializable
