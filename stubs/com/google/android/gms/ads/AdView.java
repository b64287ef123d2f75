package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/** Stand-in for AdMob's banner: a solid blue view of its AdSize that logs its loads. */
public class AdView extends View {
    private AdSize size;
    private String id;

    public AdView(Context context) { super(context); setBackgroundColor(0xFF1E5AC8); }

    public void setAdSize(AdSize adSize) { size = adSize; }

    public void setAdUnitId(String adUnitId) { id = adUnitId; }

    /**
     * Only logs here; AdMob's loadAd fetches an ad into the view.
     */
    public void loadAd(AdRequest request) { Log.i("AdMob", "banner " + id + " loaded, test device " + request.testDevice); }

    public void pause() { }

    public void resume() { }

    public void destroy() { }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension((int) (size.width * density), (int) (size.height * density));
    }
}
