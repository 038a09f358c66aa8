package lorbeDex.network.P2P;

/**
 * The players of the network session.
 */
public class P2PManager {
    private static final P2PPlayer self = new P2PPlayer();

    public static P2PPlayer GetSelf() {
        return self;
    }
}
