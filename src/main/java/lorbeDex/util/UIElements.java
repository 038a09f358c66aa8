/*
 * Holds shared Nameplate instances, created once when Nameplates initializes.
 */
package lorbeDex.util;

import lorbeDex.ui.elements.presets.Nameplate;

public class UIElements {
    public static class Nameplates {
        public static final Nameplate reward_marisa = new Nameplate();
        public static final Nameplate reward_theunchained = new Nameplate();
    }
}
