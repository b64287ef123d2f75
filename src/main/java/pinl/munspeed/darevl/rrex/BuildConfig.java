package pinl.munspeed.darevl.rrex;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
