/*
 * Drives Flurry full-screen ads for one ad space behind the AdFreeImp interface, as a lazily
 * created single instance. initFree must run first: it stores the context, the adSpace and apiKey
 * from the map and the result callback yCb, and it registers lsn as Flurry's listener. doStart
 * opens the Flurry session and prefetches an ad. doFree displays a ready ad at once, or fetches
 * one and polls on a background thread behind a progress dialog until the ad is ready or the
 * dialog goes away. Results reach yCb as code 1 when an ad opens, 3 when its video completes and 0
 * when polling ends without an ad.
 */
package telrelix.ltfee.ads.objs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.flurry.android.FlurryAdListener;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAdType;
import com.flurry.android.FlurryAds;
import com.flurry.android.FlurryAgent;
import com.jirbo.adcolony.AdColony;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import telrelix.ltfee.ads.imps.AdFreeImp;
import telrelix.ltfee.ads.imps.AdInnerCb;
import telrelix.ltfee.ads.utils.Cts;
import telrelix.ltfee.ads.utils.helper;

/**
 * 类作用：Flurry广告实现类（实现类）。
 */
public class obj_Flurry extends AdFreeImp {
	
	/**
	 * Shared instance: getIns creates it on the first call, and the private constructor blocks
	 * other copies.
	 */
	private static obj_Flurry ad = null;
	
	private obj_Flurry() {

	}

	public static obj_Flurry getIns() {
		if (ad == null) {
			ad = new obj_Flurry();
			helper.logE("create a ad obj! name = " + ad.getClass().getSimpleName());
		}
		return ad;
	}

	/**
	 * volatile because the polling thread reads this field in a loop while closeProgress clears it
	 * on the UI thread. Setting it to null is what ends the loop.
	 */
	private volatile ProgressDialog progressDialog = null;

	private void closeProgress() {
		// A second call finds null and does nothing, so the cancel listener, the fetch-failure
		// callback and the display path can all call this method.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	Context ctx = null;
	String adSpace = "";
	String apiKey = "";
	AdInnerCb yCb = null;
	
	private FlurryAdListener lsn = new FlurryAdListener() {

		@Override
		public void onAdClicked(String adSpaceName) {
			helper.logE("onAdClicked--" + adSpaceName);
		}

		@Override
		public void onAdClosed(String adSpaceName) {
			helper.logE("onAdClosed--" + adSpaceName);
			
		}

		@Override
		public void onAdOpened(String adSpaceName) {
			helper.logE("onAdOpened--" + adSpaceName);
			// Code 1 tells yCb that playback began. adid is the id from the most recent doFree
			// call.
			yCb.InnerResult(1, helper.getList(adid, "播放开始"));
		}

		@Override
		public void onApplicationExit(String adSpaceName) {
			helper.logE("onApplicationExit--" + adSpaceName);
		}

		@Override
		public void onRenderFailed(String adSpaceName) {
			helper.logE("onRenderFailed--" + adSpaceName);
		}

		@Override
		public void onRendered(String adSpaceName) {
			helper.logE("onRendered--" + adSpaceName);
		}

		@Override
		public void onVideoCompleted(String adSpaceName) {
			helper.logE("onVideoCompleted--" + adSpaceName);
			// Code 3 tells yCb that the video played to the end.
			yCb.InnerResult(3, helper.getList(adid,"播放结束"));
		}

		@Override
		public boolean shouldDisplayAd(String adSpaceName, FlurryAdType arg1) {
			helper.logE("shouldDisplayAd--" + adSpaceName);
			// Returning true lets Flurry show every ad it offers, for any space.
			return true;
		}

		@Override
		public void spaceDidFailToReceiveAd(String adSpaceName) {
			helper.logE("spaceDidFailToReceiveAd--" + adSpaceName);
			// Closing the dialog nulls progressDialog, which ends any running poll and makes it
			// report code 0.
			closeProgress();

		}

		@Override
		public void spaceDidReceiveAd(String adSpaceName) {
			helper.logE("spaceDidReceiveAd--" + adSpaceName);

		}

	};

	
	private void showProgress(String title, String message, final Activity act) {
		if (progressDialog == null) {
			// The dialog is created indeterminate and cancelable. A user cancel runs
			// closeProgress, which also ends the poll.
			progressDialog = ProgressDialog.show(act, title, message, true,
					true, d -> closeProgress());
		} 
		// ProgressDialog.show returns a dialog that is already showing, so a new dialog falls
		// through to the polling branch. An existing but hidden dialog is only shown again.
		if(!progressDialog.isShowing()){
			progressDialog.show();
		}else{
			helper.logE("启动进度框！！！");
			// poll until the ad is ready or the dialog has been closed
			service.execute(new Runnable() {
				@Override
				public void run() {
					// The loop checks readiness continuously. It leaves by returning once the ad
					// is ready, or by falling out when progressDialog becomes null.
					while (progressDialog != null) {
						if (FlurryAds.isAdReady(adSpace)) {
							// The display is posted to the UI thread and the loop returns at once,
							// so a successful poll never reaches the failure report below.
							act.runOnUiThread(() -> {
								closeProgress();
								FlurryAds.displayAd(act, adSpace,
										act.findViewById(android.R.id.content));
							});
							return;
						}
					}
					// Reached only when the dialog was closed before the ad became ready.
					yCb.InnerResult(0, helper.getList(adid,"加载广告失败！"));
				}
			});
			
		}
	}

	
	@Override
	public void doFree(String adid, final Activity showAct,
			Map<String, Object> map) {
		// initFree sets both fields, so calling doFree first throws IllegalArgumentException.
		if (ctx == null || yCb == null) {
			throw new IllegalArgumentException("请先初始化，再来调用do方法！！！");
		}
		helper.logI("Flurry:doFree-" + adid);
		this.adid = adid;
		// If the ad is not ready, a fetch starts and the user waits behind the dialog. If it is
		// ready, the ad is displayed on the UI thread, and readiness is checked again there
		// because it can change before the runnable runs.
		if (!FlurryAds.isAdReady(adSpace)) {
			FlurryAds.fetchAd(showAct, adSpace,
					showAct.findViewById(android.R.id.content),
					FlurryAdSize.FULLSCREEN);

			showProgress("wait", "loading", showAct);
		} else {
			showAct.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if (FlurryAds.isAdReady(adSpace)) {
						FlurryAds.displayAd(showAct, adSpace,
								showAct.findViewById(android.R.id.content));
					}
				}
			});
		}

	}

	@Override
	public void doPause() {
		helper.logI("Flurry:doPause-" + adid);
		AdColony.pause();

	}

	@Override
	public void doResume() {
		helper.logI("Flurry:doResume()-" + adid);
		// ctx is cast to Activity here, so initFree must receive an Activity. doStart and doStop
		// rely on the same cast.
		AdColony.resume((Activity) ctx);
	}

	@Override
	public void doStart() {
		helper.logI("Flurry:doStart-" + adid);
		FlurryAgent.onStartSession(ctx, apiKey);
		FlurryAgent.setLogEnabled(Cts.outlog);
		FlurryAgent.setLogLevel(Log.VERBOSE);
		
		// The prefetch lets a later doFree find the ad ready and display it without the progress
		// dialog.
		if(!FlurryAds.isAdReady(adSpace)){
			FlurryAds.fetchAd(ctx, adSpace, ((Activity) ctx).findViewById(android.R.id.content), FlurryAdSize.FULLSCREEN);
		}
		
	}

	@Override
	public void doStop() {
		helper.logI("Flurry:doStop-" + adid);
		FlurryAgent.onEndSession(ctx);
		// Ends the session and detaches this space's ad from the activity's content view.
		FlurryAds.removeAd(ctx, adSpace, ((Activity) ctx).findViewById(android.R.id.content));
	}

	@Override
	public boolean initFree(Context ctx, Map<String, Object> map,
			AdInnerCb yCb) {
		helper.logI("Flurry:init- ，params:" + map);
		
		
		this.ctx = ctx;
		// Both keys must be present, because a missing key makes toString throw
		// NullPointerException.
		adSpace = map.get("adSpace").toString();
		apiKey = map.get("apiKey").toString();

		
		FlurryAds.setAdListener(lsn);
		FlurryAds.enableTestAds(Cts.adDebug);
		
		this.yCb = yCb;
		// Returns false on every call, even after a successful setup.
		return false;
	}

	/**
	 * There is one worker thread, so a second poll queued by showProgress waits until the first
	 * one ends.
	 */
	private final ExecutorService service = Executors
			.newSingleThreadExecutor();

}
