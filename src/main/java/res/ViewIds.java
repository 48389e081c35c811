/*
 * Holds view resource ids as public static int fields whose values rise down the list; two of them
 * are passed to findViewById by the task adapters to reach the text views in each row.
 */
package res;

/**
 * View resource ids.
 */
public abstract class ViewIds {
  public static int viewIdA                = 2131296325;
  public static int viewIdB                = 2131296342;
  public static int viewIdC                = 2131296357;
  public static int viewIdD                = 2131296418;
  public static int viewIdE                = 2131296419;
  public static int viewIdF                = 2131296420;
  public static int viewIdG                = 2131296446;
  public static int viewIdH                = 2131296471;
  public static int viewIdI                = 2131296491;
  public static int viewIdJ                = 2131296519;
  public static int viewIdK                = 2131296529;
  public static int viewIdL                = 2131296569;
  public static int viewIdM                = 2131296591;
  public static int viewIdN                = 2131296607;
  public static int viewIdO                = 2131296611;
  public static int viewIdP                = 2131296613;
  public static int viewIdQ                = 2131296616;
  public static int viewIdR                = 2131296617;
  public static int viewIdS                = 2131296651;
  public static int viewIdT                = 2131296699;
  /**
   * Both adapters' TaskViewHolder constructors look this id up in each taskItemLayout row; if the
   * row lacks it, findViewById returns null and the setText call in onBindViewHolder throws a
   * NullPointerException.
   */
  public static int descriptionViewId      = 2131296706;
  /**
   * Looked up the same way as descriptionViewId; the view found receives Task.getTask() each time
   * a row is bound.
   */
  public static int titleViewId            = 2131296707;
  public static int viewIdW                = 2131296717;
  public static int viewIdX                = 2131296737;
  public static int viewIdY                = 2131296739;
  /**
   * taskField through adView take nine consecutive values, one apart, after the lettered entries.
   */
  public static int taskField              = 2131296740;
  public static int descriptionField       = 2131296741;
  public static int save                   = 2131296742;
  public static int back                   = 2131296743;
  public static int edit                   = 2131296744;
  public static int delete                 = 2131296745;
  public static int recyclerView           = 2131296746;
  public static int addButton              = 2131296747;
  public static int adView                 = 2131296748;
}
