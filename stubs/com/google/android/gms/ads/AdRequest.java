package com.google.android.gms.ads;

/** Stand-in for AdMob's ad request: it names the test device. */
public class AdRequest {
    String testDevice;

    public static class Builder {
        private final AdRequest request = new AdRequest();

        /**
         * Keeps only the last id; AdMob's builder collects several.
         */
        public Builder addTestDevice(String id) { request.testDevice = id; return this; }

        public AdRequest build() { return request; }
    }
}
