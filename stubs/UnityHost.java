// Stand-in for the Unity player: does what the game's scripts do with the plug-in, on Robolectric.
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.drarovex.taltevik.BridgeKitExt;
import com.taltevik.drarovex.InstagramShare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityHost {
    private static String in(String name, String empty) {
        String v = System.getProperty(name, "");
        return v.isEmpty() ? empty : v;
    }

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        // The player is a plain Activity that Robolectric builds, not Unity's own player activity.
        Activity player = Robolectric.buildActivity(Activity.class).setup().get();
        // Installed packages come from the installed property as comma-separated name:version
        // pairs, not from a device; a pair without a colon gets a null versionName.
        for (String pair : in("installed", "").split(",")) {
            if (pair.isEmpty()) continue;
            String[] p = pair.split(":", 2);
            PackageInfo info = new PackageInfo();
            info.packageName = p[0];
            info.versionName = p.length > 1 ? p[1] : null;
            shadowOf(player.getPackageManager()).installPackage(info);
        }
        BridgeKitExt kit = new BridgeKitExt(0, 0);
        kit.setIntValue(Integer.parseInt(in("int", "0")));
        kit.setDoubleValue(Double.parseDouble(in("double", "0")));
        System.out.println("getIntValue " + kit.getIntValue() + ", getDoubleValue " + kit.getDoubleValue());
        String name = in("package", "");
        System.out.println("isPackageInstalled(" + name + ") " + kit.isPackageInstalled(player, name));
        System.out.println("getAppVersion " + kit.getAppVersion(player));
        kit.setOrientation(player);
        System.out.println("requested orientation " + player.getRequestedOrientation());
        kit.sendLogMessage(in("message", ""));

        ActivityController<InstagramShare> share = Robolectric.buildActivity(InstagramShare.class).setup();
        share.get().share();
        Intent chooser = shadowOf(share.get()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        System.out.println("chooser \"" + chooser.getCharSequenceExtra(Intent.EXTRA_TITLE) + "\": " + send.getAction()
                + ", " + send.getType() + ", " + send.getParcelableExtra(Intent.EXTRA_STREAM));
        share.destroy();
    }
}
