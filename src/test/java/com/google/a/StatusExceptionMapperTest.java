/*
 * Checks that StatusExceptionMapper picks the exception class by status code and keeps the status
 * message as the exception message.
 */
package com.google.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.common.api.Status;

import org.junit.Test;

public class StatusExceptionMapperTest {
    private final StatusExceptionMapper mapper = new StatusExceptionMapper();

    @Test
    public void code8MapsToStatusMessageException() {
        Exception e = mapper.a(new Status(8, "internal error"));
        assertEquals(StatusMessageException.class, e.getClass());
        assertEquals("internal error", e.getMessage());
    }

    /**
     * Code 7 serves as a code other than 8; only code 8 is expected to give
     * StatusMessageException.
     */
    @Test
    public void otherCodesMapToGenericStatusException() {
        Exception e = mapper.a(new Status(7, "network error"));
        assertEquals(GenericStatusException.class, e.getClass());
        assertEquals("network error", e.getMessage());
    }

    @Test
    public void emptyMessageIsRefused() {
        // An empty message throws rather than being wrapped, even for code 8.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> mapper.a(new Status(8, "")));
        assertEquals("Detail message must not be empty", e.getMessage());
    }
}
