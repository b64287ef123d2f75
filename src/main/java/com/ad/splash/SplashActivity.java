/*
 * The screen is a single full-screen TextView showing the launcher label in fixed colours. One
 * step is posted to the main Handler, and it starts the activity whose class name this splash's
 * own manifest meta-data gives under next, resolved within this package.
 */
package com.ad.splash;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

/** Shows the app's name for two seconds, then opens the activity named in its "next" meta-data. */
public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(getApplicationInfo().loadLabel(getPackageManager()));
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFFC81E1E);
        setContentView(view);
        new Handler().postDelayed(() -> {
            try {
                // If the lookup throws NameNotFoundException, the trace is printed and no activity
                // starts, but finish still runs afterwards.
                startActivity(new Intent().setClassName(this, getPackageManager().getActivityInfo(
                        getComponentName(), PackageManager.GET_META_DATA).metaData.getString("next")));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            finish();
        }, 2000);
    }
}
