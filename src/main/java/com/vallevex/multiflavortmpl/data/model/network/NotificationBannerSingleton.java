/*
 * Exposes one boolean flag through a lazily created instance. The flag field is static, so every
 * instance shares it and clear() does not reset it; a new instance from get() sees the last value.
 */
package com.vallevex.multiflavortmpl.data.model.network;

public class NotificationBannerSingleton {

    private static NotificationBannerSingleton sMainMenuSingleton;
    private static boolean mClosedBanner;

    public static NotificationBannerSingleton get() {
        if (sMainMenuSingleton == null) {
            sMainMenuSingleton = new NotificationBannerSingleton();
        }
        return sMainMenuSingleton;
    }
    public static void clear() {
        sMainMenuSingleton = null;
    }

    public boolean hasClosedBanner() {
        return mClosedBanner;
    }

    public void setClosedBanner(boolean closed) {
        mClosedBanner = closed;
    }


}
