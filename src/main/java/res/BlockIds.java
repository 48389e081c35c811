/*
 * Holds three integer resource ids as public static fields.
 */
package res;

/**
 * Resource ids.
 */
public abstract class BlockIds {
    public static int blockIdA = 2130903040;
    public static int blockIdB = 2130903041;
    public static int blockIdC = 2130903042;
}
