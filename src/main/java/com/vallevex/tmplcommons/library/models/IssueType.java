package com.vallevex.tmplcommons.library.models;

import java.io.Serializable;

/**
 * An issue type as listed by the issue types endpoint; no field of it is read.
 */
public class IssueType implements Serializable {
}
