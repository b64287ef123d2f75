/*
 * Global switches: outlog, which defaults to on, gates helper's logging; adDebug defaults to off.
 */
package telrelix.ltfee.ads.utils;

public class Cts {
	public static boolean outlog = true;
	public static boolean adDebug = false;
}
