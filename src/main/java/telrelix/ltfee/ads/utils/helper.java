/*
 * Logs under the fixed tag ads, at error or info level, only while Cts.outlog is true.
 */
package telrelix.ltfee.ads.utils;

import android.util.Log;

import java.util.Arrays;
import java.util.List;

public class helper {
	public static void logE(String msg) {
		if (Cts.outlog) {
			Log.e("ads", msg);
		}
	}

	public static void logI(String msg) {
		if (Cts.outlog) {
			Log.i("ads", msg);
		}
	}

	/** The list handed to AdInnerCb.InnerResult: the ad's id, then the message. */
	public static List<String> getList(String... values) {
		// Arrays.asList gives a fixed-size list backed by the arguments, so calling add or remove
		// on it throws.
		return Arrays.asList(values);
	}
}
