/*
 * Checks VersionUpgradeUtils.compareVersion: it returns 1 when the second version is newer, 0 when
 * the two are equal and -1 when the first is newer. Parts are compared as numbers, so 10 beats 9,
 * and a missing part counts as 0.
 */
package com.brivotia.game.module.main;

import static org.junit.Assert.assertEquals;

import com.brivotia.game.module.version.VersionUpgradeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which version counts as newer: parts compare as numbers, missing parts as 0. */
@RunWith(RobolectricTestRunner.class)
public class VersionRulesTest {
    @Test
    public void versionsCompareByNumericParts() {
        // Compared as numbers, 10 is greater than 6, although "10" sorts before "6" as a string.
        assertEquals(1, VersionUpgradeUtils.compareVersion("2.7.6", "2.7.10"));
        assertEquals(1, VersionUpgradeUtils.compareVersion("2.7.9", "2.8"));
        // The missing third part of "2.7" counts as 0, so the two versions are equal.
        assertEquals(0, VersionUpgradeUtils.compareVersion("2.7", "2.7.0"));
        assertEquals(-1, VersionUpgradeUtils.compareVersion("2.7.6", "2.7.5"));
        assertEquals(-1, VersionUpgradeUtils.compareVersion("10.0", "9.9.9"));
    }
}
