// Stand-in for Play services' Status: a status code and its message.
package com.google.android.gms.common.api;

public final class Status {
    private final int code;
    private final String message;

    public Status(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The status code. */
    public int g() {
        return code;
    }

    /** The status message. */
    public String i() {
        return message;
    }
}
