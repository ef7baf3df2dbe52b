package com.vallevex.multiflavortmpl.domain.repository;

// A Java interface, so the implementation may declare isNotificationEnabled() as a function.
public interface NotificationManagerRepository {
    /**
     * The value is read synchronously as a plain Boolean, not through an Rx type.
     */
    boolean isNotificationEnabled();
}
