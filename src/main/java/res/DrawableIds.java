/*
 * Holds seven resource ids as public static int fields, lettered in ascending value order.
 */
package res;

/**
 * Resource ids.
 */
public abstract class DrawableIds {
  public static int drawableIdA  = 2131623936;
  public static int drawableIdB  = 2131623937;
  public static int drawableIdC  = 2131623938;
  public static int drawableIdD  = 2131623939;
  public static int drawableIdE  = 2131623940;
  public static int drawableIdF  = 2131623941;
  public static int drawableIdG  = 2131623942;
}
