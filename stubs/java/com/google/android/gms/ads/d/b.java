// Stand-in for the AdMob reward item (short name b).
package com.google.android.gms.ads.d;

public class b {
}
