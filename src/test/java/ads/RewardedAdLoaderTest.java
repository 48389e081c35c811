/*
 * Checks under Robolectric that a rewarded-ad loader with an ad unit id logs nothing under
 * RewardedAd.load, while an empty id is reported once, with an IllegalStateException, instead of
 * escaping run.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import L0.d_2;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import r0.g_2;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdLoaderTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final g_2 request = new g_2.a_2().g();
    private final d_2 callback = new d_2() {
    };

    @Test
    public void runReportsALoadThatCannotBeMadeUnderItsTagInsteadOfThrowing() {
        new RewardedAdLoader(context, "rewarded-unit", request, callback).run();
        assertTrue(reports().isEmpty());

        new RewardedAdLoader(context, "", request, callback).run();
        // ShadowLog keeps every entry of the test, so this count covers both runs; the empty check
        // above makes the single entry the second run's.
        List<ShadowLog.LogItem> reports = reports();
        assertEquals(1, reports.size());
        assertTrue(reports.get(0).throwable instanceof IllegalStateException);
    }

    /**
     * Keeps entries whose message equals RewardedAd.load; to.b writes its tag as the message, so
     * each error reported under that tag counts once.
     */
    private static List<ShadowLog.LogItem> reports() {
        return ShadowLog.getLogs().stream()
                .filter(item -> "RewardedAd.load".equals(item.msg))
                .collect(Collectors.toList());
    }
}
