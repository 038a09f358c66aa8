package lorbeDex.ui.elements.presets;

/**
 * A nameplate that a player can unlock and show.
 */
public class Nameplate {
}
