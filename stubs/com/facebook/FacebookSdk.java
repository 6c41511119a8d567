// Stand-in for com.facebook.FacebookSdk (facebook-core), because the Facebook SDK's servers can't
// be had here. It keeps the client token and sends nothing.
package com.facebook;

public final class FacebookSdk {
    private static volatile String clientToken;

    private FacebookSdk() {
    }

    public static void setClientToken(String token) {
        clientToken = token;
    }
}
