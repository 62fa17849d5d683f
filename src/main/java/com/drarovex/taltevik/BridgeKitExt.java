/*
 * Holds an int and a double that are mirrored to native code: each setter stores its new value,
 * logs it, then calls the native bridgeCallback with both current values. The getters only read
 * the fields and never notify native code. The remaining methods are Activity-based helpers that
 * query the PackageManager for whether a package is installed or for a fixed package's version
 * name, force reverse-landscape orientation, and write debug log lines. Because bridgeCallback is
 * native, its library must be loaded before any setter runs.
 */
package com.drarovex.taltevik;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class BridgeKitExt {
    private final static String TAG = "BridgeKitExt";

    /**
     * Both fields are always sent together to bridgeCallback, so native code sees the full pair
     * after either one changes.
     */
    private int mIntValue;
    private double mDoubleVal;

    public BridgeKitExt(int value, double dVal) {
        mIntValue = value;
        mDoubleVal = dVal;
    }

    public void setIntValue(int value) {
        mIntValue = value;
        Log.v(TAG, "Java int value changed " + value);
        // Passes both fields, not just the changed one, so native code receives the current pair.
        bridgeCallback(mIntValue, mDoubleVal);
    }

    public int getIntValue() {
        return mIntValue;
    }

    public void setDoubleValue(double dVal) {
        mDoubleVal = dVal;
        Log.d(TAG, "Java double value changed " + dVal);
        bridgeCallback(mIntValue, mDoubleVal);
    }

    public double getDoubleValue() {
        return mDoubleVal;
    }

    public boolean isPackageInstalled(Activity activity, String appPackageName)
    {
        Log.d(TAG, "packageMethod");
        // Overwrites the stored int without calling bridgeCallback, so native code is not told of
        // this change.
        mIntValue = 20000000;
        PackageManager pm = activity.getApplicationContext().getPackageManager();
        boolean app_installed = false;
        try
        {
            // Only success matters; the returned PackageInfo is discarded, and an absent package
            // raises NameNotFoundException, which leads to false.
            pm.getPackageInfo(appPackageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
            Log.d(TAG, "found Mimitos");
        }
        catch (PackageManager.NameNotFoundException e)
        {
            app_installed = false;
            Log.d(TAG, "NOT found Mimitos");

        }
        return app_installed;
    }

    /**
     * Implemented in native code; both setters call it after storing their value.
     */
    private native void bridgeCallback(int value, double dVal);

    public String getAppVersion(Activity activity)
    {
        Log.d(TAG, "Arrive here");
        String versionName;
        try
        {

            activity.getApplicationContext().getPackageName();
            Log.d(TAG, "Arrive here");
            PackageManager packageManager = activity.getApplicationContext().getPackageManager();
            Log.d(TAG, "Arrive here222");
            // Looks up a fixed package rather than the caller's own, so the result depends only on
            // whether that package is installed.
            PackageInfo packageInfo = packageManager.getPackageInfo("com.edicionesbabylon.Shibo.gm", 0);
            Log.d(TAG, "Arrive here333");

            Log.d(TAG, String.valueOf(packageInfo.versionCode));
            versionName = packageInfo.versionName;
            Log.d(TAG, versionName);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // Returned in place of a version name when the fixed package is not found.
            versionName = "none";
        }
        return versionName;

    }

    public void setOrientation(Activity act)
    {
        Log.d("Mimitos","Set Orientation PREDONE");
        // Landscape rotated 180 degrees from normal landscape; the Activity may be recreated as a
        // result.
        act.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        Log.d("Mimitos","Set Orientation DONE");
   }


    public void sendLogMessage(String msg) {
        Log.d(TAG, msg);
    }
}
