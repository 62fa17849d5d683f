// Stand-in for the game's native library, which implements BridgeKitExt.bridgeCallback in the game:
// it keeps the pair that it last received and logs it.
package com.drarovex.taltevik;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(BridgeKitExt.class)
public class ShadowBridgeKitExt {
    public static int lastIntValue;
    public static double lastDoubleVal;

    @Implementation
    protected void bridgeCallback(int value, double dVal) {
        lastIntValue = value;
        lastDoubleVal = dVal;
        Log.d("NativeLib", "bridgeCallback " + value + ", " + dVal);
    }
}
