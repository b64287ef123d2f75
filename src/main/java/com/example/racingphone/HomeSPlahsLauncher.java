/*
 * Launcher activity that takes all of its behavior unchanged from SplashActivity.
 */
package com.example.racingphone;

import com.ad.splash.SplashActivity;

public class HomeSPlahsLauncher extends SplashActivity {
}
