package lorbeDex.util;

/**
 * The bundles that unlockables belong to.
 */
public class BundleManager {
    public static final String GHOST = "GHOST";
    public static final String STREAMER = "STREAMER";
}
