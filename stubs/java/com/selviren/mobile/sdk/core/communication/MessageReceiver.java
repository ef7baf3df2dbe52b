// Stand-in for the payments SDK's receiver of web view messages, registered under its component name.
package com.selviren.mobile.sdk.core.communication;

public interface MessageReceiver {
    String getComponentName();

    boolean handleMessage(WebViewMessage message);
}
