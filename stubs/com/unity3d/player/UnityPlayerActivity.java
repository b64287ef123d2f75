package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/** Stand-in for the Unity engine's player activity, not rebuilt here: a plain green view stands for the game's surface. */
public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View surface = new View(this);
        surface.setBackgroundColor(0xFF1E783C);
        setContentView(surface);
    }
}
