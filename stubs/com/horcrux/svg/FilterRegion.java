/* Stand-in for react-native-svg's FilterRegion: the sub-region a filter primitive covers. */
package com.horcrux.svg;

import com.facebook.react.bridge.Dynamic;

public class FilterRegion {
    public Dynamic x;
    public Dynamic y;
    public Dynamic width;
    public Dynamic height;
}
