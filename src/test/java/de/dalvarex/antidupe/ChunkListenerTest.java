/*
 * Checks, through console lines, that loading a chunk whose chest holds a large stack of a watched
 * item reports it to every online holder of antidupe.admin and saves its position to
 * Dupes/data.yml, only once. The setup loads a chunk with a BEACON chest before any admin has
 * joined, so the later load in the first test shows that such a chest is reported when an admin is
 * there to see it.
 */
package de.dalvarex.antidupe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class ChunkListenerTest {

    @BeforeAll
    static void enable() throws Exception {
        TestServer.start();
        TestServer.run("join Bob", "chest world 20 64 20 BEACON 40", "load world 20 20", "join Admin antidupe.admin");
    }

    @Test
    void loadedChestIsReportedToAdminsOnceAndSaved() throws Exception {
        String out = TestServer.run("chest world 10 64 -5 BEACON 40", "load world 10 -5");
        assertTrue(out.contains("[Admin] §eItem: §aBEACON\n[Admin] §eAmount: §a40\n[Admin] §ePosition: §a10.0 64.0 -5.0\n"), out);
        // Bob joined without antidupe.admin, so nothing may be sent to him.
        assertTrue(!out.contains("[Bob]"), out);
        String data = new String(Files.readAllBytes(Paths.get("plugins/AntiDupe/Dupes/data.yml")), StandardCharsets.UTF_8);
        // Positions are stored as doubles, so block 10 is written as 10.0.
        assertTrue(data.contains("X: 10.0\n") && data.contains("Y: 64.0\n") && data.contains("Z: -5.0\n"), data);
        // Loading the same chunk again must print nothing at all.
        assertEquals("", TestServer.run("load world 10 -5"));
        assertTrue(TestServer.run("load world 20 20").contains("[Admin] §ePosition: §a20.0 64.0 20.0\n"), "a chest loaded while no admin was online is reported later");
    }

    @Test
    void chestsWithoutWatchedStackOverThirtyTwoAreNotReported() throws Exception {
        // Neither chest may count: 32 MOB_SPAWNER is not over 32, and CHEST is not a watched
        // material even at 64.
        assertEquals("", TestServer.run("chest world 100 64 100 MOB_SPAWNER 32", "chest world 101 64 100 CHEST 64", "load world 100 100"));
    }
}
