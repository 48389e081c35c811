/*
 * Gives four menus their integer resource ids as public static fields.
 */
package res;

/**
 * Menu resource ids.
 */
public abstract class MenuIds {
  public static int addTask  = 2131558400;
  public static int db       = 2131558401;
  public static int editTask = 2131558402;
  public static int viewTask = 2131558403;
}
