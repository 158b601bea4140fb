/*
 * Checks that /antidupe check skips a chest it has already reported, reports new ones, and sends
 * each find to every online holder of antidupe.admin, including one who joined later.
 */
package de.dalvarex.antidupe;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class SavedChestTest {

    @BeforeAll
    static void enable() throws Exception {
        TestServer.start();
        TestServer.run("load world 1 1", "join Admin anticheat.admin antidupe.admin");
    }

    @Test
    void savedChestIsSkippedAndNewChestsReachEveryAdmin() throws Exception {
        assertTrue(TestServer.run("chest world 1 60 1 BEACON 64", "Admin /antidupe check").contains("[Admin] §eItem: §aBEACON\n"));
        String out = TestServer.run("chest world 2 60 2 BARRIER 50", "Admin /antidupe check");
        assertFalse(out.contains("BEACON"), out);
        assertTrue(out.contains("[Admin] §eItem: §aBARRIER\n"), out);
        // The count of 1 is only the new BARRIER chest, because the BEACON chest was skipped.
        assertTrue(out.endsWith("[Admin] §aFinished §8(§7Found: 1§8)\n"), out);
        // Eve joins with the admin permission before the scan, so the new chest must reach both
        // her and Admin.
        out = TestServer.run("join Eve antidupe.admin", "chest world 3 60 3 BEACON 40", "Admin /antidupe check");
        assertTrue(out.contains("[Admin] §ePosition: §a3.0 60.0 3.0\n") && out.contains("[Eve] §ePosition: §a3.0 60.0 3.0\n"), out);
    }
}
