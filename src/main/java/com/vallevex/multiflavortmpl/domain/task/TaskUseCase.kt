/*
 * Declares an empty abstract base type that adds no members or behavior.
 */
package com.vallevex.multiflavortmpl.domain.task

abstract class TaskUseCase
