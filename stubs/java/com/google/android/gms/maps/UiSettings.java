// Stand-in for Google Maps' UI settings: the stand-in map has no controls or gestures to switch.
package com.google.android.gms.maps;

public class UiSettings {
    public void a(boolean enabled) {
    }

    public void b(boolean enabled) {
    }

    public void f(boolean enabled) {
    }

    public void h(boolean enabled) {
    }
}
