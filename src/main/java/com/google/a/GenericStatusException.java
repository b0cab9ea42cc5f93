package com.google.a;

import android.support.annotation.af;

/**
 * A class for generic status exception.
 */
public class GenericStatusException extends StatusMessageException {
    /**
     * Passes the message to the base class, which rejects an empty one.
     */
    public GenericStatusException(@af String detailMessage) {
        super(detailMessage);
    }
}
