/*
 * Checked exception base type. Both public constructors pass the detail message, with the text
 * "Detail message must not be empty", to p.a and use its result as the message. The deprecated
 * no-argument constructor skips that call.
 */
package com.google.a;

import android.support.annotation.af;

import com.google.android.gms.common.internal.p;

/**
 * A base class for Status Message exception.
 */
public class StatusMessageException extends Exception {
    @Deprecated
    protected StatusMessageException() {
    }

    public StatusMessageException(@af String detailMessage) {
        super(p.a(detailMessage, "Detail message must not be empty"));
    }

    public StatusMessageException(@af String detailMessage, Throwable throwable) {
        super(p.a(detailMessage, "Detail message must not be empty"), throwable);
    }
}
