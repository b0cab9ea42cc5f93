// Stand-in for Play services' status-to-exception mapper interface (short name e).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

public interface e {
    Exception a(Status status);
}
