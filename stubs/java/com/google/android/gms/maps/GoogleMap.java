// Stand-in for Google Maps' map: draws nothing, keeps the map type, markers and camera it is given.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public int mapType;
    public final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
    public CameraPosition camera;
    private final UiSettings uiSettings = new UiSettings();

    public void setMapType(int type) {
        mapType = type;
    }

    /**
     * Returns nothing and only records the options, unlike Google Maps, which returns the added
     * Marker.
     */
    public void addMarker(MarkerOptions marker) {
        markers.add(marker);
    }

    public void animateCamera(CameraPosition position) {
        camera = position;
    }

    public void clear() {
        markers.clear();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }
}
