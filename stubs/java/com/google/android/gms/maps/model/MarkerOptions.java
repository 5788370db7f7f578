// Stand-in for Google Maps' marker options: keeps the position and title.
package com.google.android.gms.maps.model;

public class MarkerOptions {
    public LatLng position;
    public String title;

    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }

    public MarkerOptions title(String text) {
        title = text;
        return this;
    }
}
