/*
 * Mutable holder for a File result; the public constructor leaves it null until setResult or the
 * package-private constructor fills it.
 */
package com.vallevex.multiflavortmpl.utils.common;

import java.io.File;

public class AsyncClientCallable {
    private File result;

    public AsyncClientCallable(){

    }
     AsyncClientCallable(File result) {
        this.result = result;
    }

    public File getResult() {
        return result;
    }

    public void setResult(File result) {
        this.result = result;
    }
}
