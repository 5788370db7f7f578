// Stand-in for Google Maps' marker options: keeps the position and title.
package com.google.android.gms.maps.model;

public class MarkerOptions {
    public LatLng position;
    public String title;

    public MarkerOptions a(LatLng latLng) {
        position = latLng;
        return this;
    }

    public MarkerOptions a(String text) {
        title = text;
        return this;
    }
}
