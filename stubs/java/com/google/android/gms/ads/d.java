// Stand-in for Google Mobile Ads' ad request builder; a() gives the request itself.
package com.google.android.gms.ads;

public class d {
    public d a() {
        return this;
    }
}
