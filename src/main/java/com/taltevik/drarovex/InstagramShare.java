/*
 * An Activity whose lifecycle callbacks only log, plus share(), which builds an ACTION_SEND intent
 * pointing at an image file at the root of external storage and opens the system chooser so the
 * user picks the receiving app.
 */
package com.taltevik.drarovex;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import java.io.File;

public class InstagramShare extends Activity{


    private static final String TAG = "MSG";

    /**
     * The framework instantiates activities itself, so this constructor only logs; setup belongs
     * in onCreate.
     */
    public InstagramShare()
    {
        Log.e(TAG,"Init Sharing");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "==> onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "==> onDestroy");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e(TAG, "==> onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void share()
    {
        Log.v(TAG, "Shareee");
        // Fixed file name at the root of external storage; share() passes only its location and
        // reads nothing from it.
        String filePath = Environment.getExternalStorageDirectory()
                + "/ImageSaved.jpg";
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM,
                Uri.fromFile(new File(filePath)));
        // The chooser makes the system show the app picker each time instead of reusing a default
        // handler for image sends.
        startActivity(Intent.createChooser(shareIntent, "Share to"));

    }

}
