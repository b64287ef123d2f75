/*
 * Base class for one ad network. initFree sets it up from a settings map and a result callback.
 * doStart, doPause, doResume and doStop follow the activity's lifecycle, and doFree shows an ad
 * for an id.
 */
package telrelix.ltfee.ads.imps;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public abstract class AdFreeImp {
	protected String adid = "";
	public abstract boolean initFree(Context ctx, Map<String, Object> map, AdInnerCb yCb);
	public abstract void doStart();
	public abstract void doFree(String adid, Activity showAct, Map<String, Object> map);
	public abstract void doPause();
	public abstract void doResume();
	public abstract void doStop();
}
