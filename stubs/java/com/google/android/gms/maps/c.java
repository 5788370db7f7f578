// Stand-in for Google Maps' map: draws nothing, keeps the map type, markers and camera it is given.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class c {
    public int mapType;
    public final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
    public CameraPosition camera;
    private final UiSettings uiSettings = new UiSettings();

    public void a(int type) {
        mapType = type;
    }

    public void a(MarkerOptions marker) {
        markers.add(marker);
    }

    public void b(CameraPosition position) {
        camera = position;
    }

    public void f() {
        markers.clear();
    }

    public UiSettings n() {
        return uiSettings;
    }
}
