// Stand-in for Google Maps' camera position builder.
package com.google.android.gms.maps.model;

public class c {
    private LatLng target;
    private float zoom;

    public c a(LatLng latLng) {
        target = latLng;
        return this;
    }

    public c a(float level) {
        zoom = level;
        return this;
    }

    public CameraPosition a() {
        return new CameraPosition(target, zoom);
    }
}
