package com.vallevex.tmplcommons.library.models;

import java.io.Serializable;

/**
 * The type of a marketplace service (TmplService.getServiceType); no field of it is read.
 */
public class ServiceType implements Serializable {
}
