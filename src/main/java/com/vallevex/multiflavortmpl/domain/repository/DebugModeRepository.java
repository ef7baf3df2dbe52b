/*
 * Declares a store for a debug flag, switched by enableDebugMode and disableDebugMode, and for two
 * strings, each with a getter and a setter.
 */
package com.vallevex.multiflavortmpl.domain.repository;

// A Java interface, so implementations and callers may use both the getter and the property form.
public interface DebugModeRepository {
    /**
     * These values are exposed read-only. The methods below change them.
     */
    boolean isDebugMode();
    String getWlIdentifier();
    String getDebugHashKey();
    void enableDebugMode();
    void disableDebugMode();
    void setWlIdentifier(String identifier);
    void setDebugHashKey(String hashKey);
}
