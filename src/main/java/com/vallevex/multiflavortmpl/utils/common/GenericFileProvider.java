/*
 * FileProvider subclass used as the app's own provider class for sharing file Uris.
 */
package com.vallevex.multiflavortmpl.utils.common;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
