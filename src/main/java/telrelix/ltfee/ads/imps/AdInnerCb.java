/*
 * A single callback carries every result of a network, as a code plus a string list.
 */
package telrelix.ltfee.ads.imps;

import java.util.List;

/** Receives an ad's results: 1 opened, 3 video completed, 0 no ad. */
public interface AdInnerCb {
	void InnerResult(int code, List<String> list);
}
