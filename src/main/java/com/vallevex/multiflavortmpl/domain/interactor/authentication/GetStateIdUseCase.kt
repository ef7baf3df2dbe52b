/*
 * Generates a random state value of twelve lowercase letters from a new SecureRandom; params are
 * ignored and may be null.
 */
package com.vallevex.multiflavortmpl.domain.interactor.authentication

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase

import java.security.SecureRandom

class GetStateIdUseCase : SynchronousUseCase<String, GetStateIdUseCase.Params> {

    //Possible results: 26^12

    class Params()

    override fun execute(params: Params?): String {
        val random = SecureRandom()
        val id = StringBuilder()
        repeat(12) {
            // nextInt(26) gives 0..25, which added to the code of 'a' covers 'a' through 'z';
            // twelve letters give roughly 56 bits.
            id.append(('a'.toInt() + random.nextInt(26)).toChar())
        }

        return id.toString()
    }
}
