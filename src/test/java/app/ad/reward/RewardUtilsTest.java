/*
 * Checks the padding of Base64Utils.encode and the millisecond result of TimeUtils.diffTime.
 */
package app.ad.reward;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardUtilsTest {

    @Test
    public void encodesPlayUrlForTheProxyWithPadding() {
        // Fifteen input bytes form five full 3-byte groups and encode to 20 characters with no
        // '='; a single byte needs two '=' pads.
        assertEquals("aHR0cDovL2EvYi5tM3U4", Base64Utils.encode("http://a/b.m3u8"));
        assertEquals("YQ==", Base64Utils.encode("a"));
    }

    @Test
    public void diffTimeIsPositiveForALaterTimeAndZeroOnBadInput() {
        // Ten minutes is 10 × 60 × 1000 = 600000 ms; unparsable input gives 0 rather than an
        // exception.
        assertEquals(600000L, TimeUtils.diffTime("2026-01-01 10:00:00", "2026-01-01 10:10:00"));
        assertEquals(0L, TimeUtils.diffTime("not a date", TimeUtils.getCurrentTime()));
    }
}
