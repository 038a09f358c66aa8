package lorbeDex.network.P2P;

import java.util.HashMap;

/**
 * A player of the network session, with the extra data that the mods share.
 */
public class P2PPlayer {
    public final HashMap<String, Object> extraData = new HashMap<>();

    public Object getExtraData(String key) {
        return extraData.get(key);
    }
}
