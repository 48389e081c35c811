/*
 * Holds string resource ids as public static int fields, with the lettered entries first and the
 * named ones last, in ascending value order.
 */
package res;

/**
 * Resource ids.
 */
public abstract class StringIds {
  public static int stringIdA = 2131820578;
  public static int stringIdB = 2131820618;
  public static int stringIdC = 2131820632;
  public static int stringIdD = 2131820740;
  public static int stringIdE = 2131820776;
  public static int stringIdF = 2131820777;
  public static int stringIdG = 2131820778;
  public static int stringIdH = 2131820784;
  public static int stringIdI = 2131820785;
  public static int stringIdJ = 2131820787;
  public static int stringIdK = 2131820791;
  public static int stringIdL = 2131820795;
  /**
   * taskRequired through dialogNegative take seven consecutive values, each one greater than the
   * last.
   */
  public static int taskRequired = 2131820796;
  public static int descriptionRequired = 2131820797;
  public static int deleteTitle = 2131820798;
  public static int dialogPositive = 2131820799;
  public static int dialogNegative = 2131820800;
}
