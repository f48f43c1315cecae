// Stand-in for firebase-config (not served here): a server answer other than 200.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigServerException extends Exception {
    public final int httpStatusCode;
    public final gg.d_2 code;

    public FirebaseRemoteConfigServerException(int httpStatusCode, String message, gg.d_2 code) {
        super(message);
        this.httpStatusCode = httpStatusCode;
        this.code = code;
    }
}
