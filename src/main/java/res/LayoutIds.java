/*
 * Holds layout resource ids as public static int fields.
 */
package res;

/**
 * Layout resource ids.
 */
public abstract class LayoutIds {
  public static int activityAddTask = 2131492892;
  public static int activityDb = 2131492893;
  public static int activityEditTask = 2131492894;
  public static int activityUpdateTask = 2131492895;
  public static int activityViewTask = 2131492896;
  public static int layoutIdF = 2131492901;
  public static int layoutIdG = 2131492917;
  public static int layoutIdH = 2131492920;
  /**
   * Both task adapters inflate this layout for every row, so it must contain the title and
   * description views that their holders look up.
   */
  public static int taskItemLayout = 2131492979;
  public static int layoutIdJ = 2131492984;
  public static int layoutIdK = 2131492985;
}
