/*
 * Prints a message to standard output behind a [lorbeDex] prefix.
 */
package lorbeDex.util;

public class SpireLogger {
    public static void Log(String message) {
        System.out.println("[lorbeDex] " + message);
    }
}
