package L0;

/**
 * Stand-in for the ads SDK's rewarded-ad load callback, which is not served. No ad is ever
 * served here, so nothing of it is called.
 */
public abstract class d_2 {
}
