/*
 * Turns a Status into an exception: when status.g() returns 8 it builds a plain
 * StatusMessageException, otherwise a GenericStatusException, both from status.i().
 */
package com.google.a;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.e;

/**
 * Maps a {@link Status} to a {@link StatusMessageException}.
 */
@com.google.android.gms.common.annotation.a
public class StatusExceptionMapper implements e {
    @Override
    public Exception a(Status status) {
        if (status.g() == 8) {
            return new StatusMessageException(status.i());
        }
        return new GenericStatusException(status.i());
    }
}
