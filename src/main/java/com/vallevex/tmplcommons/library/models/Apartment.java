package com.vallevex.tmplcommons.library.models;

import java.io.Serializable;

/**
 * An apartment as listed by the deprecated apartments endpoint; no field of it is read.
 */
@Deprecated
public class Apartment implements Serializable {
}
