// Stand-in for Google Mobile Ads' interstitial: it never loads an ad, so d() answers false.
package com.google.android.gms.ads;

import android.content.Context;

public class f {
    public f(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(AdListener adListener) {
    }

    public void a(d request) {
    }

    public boolean d() {
        return false;
    }

    public void f() {
    }
}
