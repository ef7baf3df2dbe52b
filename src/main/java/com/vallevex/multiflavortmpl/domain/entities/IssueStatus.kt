/*
 * Enumerates the five status values an issue can take.
 */
package com.vallevex.multiflavortmpl.domain.entities

enum class IssueStatus { PENDING, CONFIRMED, REJECTED, DONE, UNKNOWN }
