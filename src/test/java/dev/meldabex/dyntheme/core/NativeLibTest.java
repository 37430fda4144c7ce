/*
 * Calls NativeLib's static a and d directly as plain JUnit tests, with no Robolectric runner. The
 * tests cover the length and order of the returned table, which entries the boolean flags zero,
 * and that the two string arguments change nothing. They also check that an out-of-range first
 * argument throws and what d returns on the JVM.
 */
package dev.meldabex.dyntheme.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NativeLibTest {

    @Test
    public void shadeTablesFallFromWhiteToBlack() {
        // Indices 0 to 16 form one run of 17 values, falling strictly from 100 to 0; indices 34
        // and 37 are compared with fixed values to within 1e-3.
        double[] t = NativeLib.a(0, 200.0, false, true, false, "", "");
        assertEquals(39, t.length);
        assertEquals(100.0, t[0], 1e-6);
        assertEquals(0.0, t[16], 1e-6);
        for (int i = 1; i < 17; i++) {
            assertTrue("accent shades fall at " + i, t[i] < t[i - 1]);
        }
        assertEquals(12.9556, t[34], 1e-3);
        assertEquals(1.7669, t[37], 1e-3);
    }

    @Test
    public void neutralsFollowTheirFlags() {
        double[] plain = NativeLib.a(0, 200.0, false, false, false, "", "");
        assertEquals(0.0, plain[37], 0.0);
        assertEquals(0.0, plain[38], 0.0);
        double[] black = NativeLib.a(0, 200.0, false, true, true, "", "");
        // 17 + 13 is index 30: entry 13 of the block that follows the first 17 values.
        assertEquals(0.0, black[17 + 13], 0.0);
    }

    @Test
    public void licenceStringsChangeNothing() {
        // A delta of 0.0 means the two tables must match exactly, value for value.
        assertArrayEquals(NativeLib.a(1, 200.0, false, true, false, "", ""),
                NativeLib.a(1, 200.0, false, true, false, "token", "response"), 0.0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownStyleIsRefused() {
        NativeLib.a(8, 200.0, false, true, false, "", "");
    }

    @Test
    public void patchProbeFallsBackOffAndroid() {
        assertEquals(0, NativeLib.d());
    }
}
