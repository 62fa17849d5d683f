/*
 * Robolectric tests of BridgeKitExt. JUnit builds a new instance for each test, so every test gets
 * a fresh kit starting at the pair (1, 2.0) and a set-up Activity. Each test then checks one
 * thing: the pair ShadowBridgeKitExt last received, the package manager, the requested orientation
 * or the log.
 */
package com.drarovex.taltevik;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BridgeKitExtTest {
    private final BridgeKitExt kit = new BridgeKitExt(1, 2.0);
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void settersPushTheFullPairToNativeCode() {
        // After setIntValue(5), the shadow still holds 2.0 from the constructor, so each setter
        // passes the whole pair on; setDoubleValue(3.5) then keeps the 5.
        kit.setIntValue(5);
        assertEquals(5, ShadowBridgeKitExt.lastIntValue);
        assertEquals(2.0, ShadowBridgeKitExt.lastDoubleVal, 0);
        kit.setDoubleValue(3.5);
        assertEquals(5, ShadowBridgeKitExt.lastIntValue);
        assertEquals(3.5, ShadowBridgeKitExt.lastDoubleVal, 0);
        assertEquals(5, kit.getIntValue());
        assertEquals(3.5, kit.getDoubleValue(), 0);
    }

    @Test
    public void isPackageInstalled() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.app";
        shadowOf(activity.getPackageManager()).installPackage(info);
        assertTrue(kit.isPackageInstalled(activity, "com.example.app"));
        assertFalse(kit.isPackageInstalled(activity, "com.example.missing"));
        assertFalse(kit.isPackageInstalled(activity, ""));
    }

    @Test
    public void getAppVersionIsNoneWithoutThePackage() {
        // No package is installed here, so getAppVersion is expected to fall back to the string
        // none.
        assertEquals("none", kit.getAppVersion(activity));
    }

    @Test
    public void setOrientationAsksForReverseLandscape() {
        kit.setOrientation(activity);
        // 8 is ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE.
        assertEquals(8, activity.getRequestedOrientation());
    }

    @Test
    public void sendLogMessageLogsUnderTheTag() {
        kit.sendLogMessage("hello");
        // ShadowLog groups entries by tag, so get(0) is the first message logged under
        // BridgeKitExt.
        assertEquals("hello", ShadowLog.getLogsForTag("BridgeKitExt").get(0).msg);
    }
}
