// Stand-in for Play services' precondition checks (short name p).
package com.google.android.gms.common.internal;

public final class p {
    /** Returns value, or throws IllegalArgumentException with errorMessage when it is null or empty. */
    public static String a(String value, Object errorMessage) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return value;
    }
}
