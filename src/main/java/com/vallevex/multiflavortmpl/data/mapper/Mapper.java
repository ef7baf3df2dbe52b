/*
 * fromEntity turns an F into a T; toEntity turns a T back into an F.
 */
package com.vallevex.multiflavortmpl.data.mapper;

/*
F: From
T: To
 */
// A Java interface, so implementations may take or return nullable values (platform types).
public interface Mapper<F, T> {

    /**
     * toEntity goes the other way, from T back to F.
     */
    T fromEntity(F value);

    F toEntity(T value);

}
