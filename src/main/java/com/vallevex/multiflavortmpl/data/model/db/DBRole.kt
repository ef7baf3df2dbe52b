/*
 * Describes a role by a required uuid, with optional name, role and client fields and nested
 * DBPermission entries.
 */
package com.vallevex.multiflavortmpl.data.model.db

data class DBRole(val uuid : String,
                  val name: String?,
                  val role : String?,
                  val client : String?,
                  val permissions: List<DBPermission>?)
