package lorbeDex;

/**
 * Something a player unlocks, and how.
 */
public abstract class Unlockable {
    public enum UnlockMethod { FREE, ACHIEVEMENT, PROMOTION }
}
