/*
 * Checks that /antidupe check finds large stacks of watched items in player inventories, ender
 * chests and chests, and that clicking a report teleports to it. The setup plants one of each: 40
 * BARRIER with Bob, 33 MOB_SPAWNER in Bob's ender chest and 64 DRAGON_EGG in a chest. Carl's 32
 * BEACON must not count, so exactly three finds are expected.
 */
package de.dalvarex.antidupe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class DupeManagerTest {

    @BeforeAll
    static void enable() throws Exception {
        TestServer.start();
        TestServer.run("load world 3 3", "chest world 3 60 3 DRAGON_EGG 64", "join Admin anticheat.admin antidupe.admin", "join Bob",
                "join Carl", "give Bob BARRIER 40", "ender Bob MOB_SPAWNER 33", "give Carl BEACON 32");
    }

    @Test
    void checkReportsInventoryEnderChestAndChest() throws Exception {
        String out = TestServer.run("Admin /antidupe check");
        assertTrue(out.contains("[Admin] §eItem: §aBARRIER\n[Admin] §eAmount: §a40\n[Admin] §ePlayer: §aBob\n"), out);
        // The ender chest find is reported with the player as Unknown, not as Bob.
        assertTrue(out.contains("[Admin] §eItem: §aMOB_SPAWNER\n[Admin] §eAmount: §a33\n[Admin] §ePlayer: Unknown\n"), out);
        assertTrue(out.contains("[Admin] §eItem: §aDRAGON_EGG\n[Admin] §eAnzahl: §a64\n[Admin] §ePosition: §a3.0 60.0 3.0\n"), out);
        assertTrue(out.endsWith("[Admin] §aFinished §8(§7Found: 3§8)\n"), out);
        // The click replays the command stored with the last clickable message, which here
        // teleports to the chest.
        assertEquals("[Admin] Teleported to 3.0 60.0 3.0 world\n", TestServer.run("click Admin"));
        assertEquals("", TestServer.run("Bob /antidupe check"));
    }
}
