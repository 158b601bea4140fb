/*
 * Checks the command side of the plugin. Enabling it must write data.yml with its comment header.
 * /antidupe must answer with a help box and /tpdupe must teleport, both only for a sender with
 * admin permissions. Admin holds those permissions and Bob holds none, so every command Bob sends
 * must print nothing.
 */
package de.dalvarex.antidupe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class CommandsTest {

    @BeforeAll
    static void enable() throws Exception {
        TestServer.start();
        TestServer.run("join Admin anticheat.admin antidupe.admin", "join Bob");
    }

    @Test
    void enableCreatesDataFileWithHeader() throws Exception {
        String data = new String(Files.readAllBytes(Paths.get("plugins/AntiDupe/Dupes/data.yml")), StandardCharsets.UTF_8);
        assertTrue(data.startsWith("# Here are all saved chest from dupers.\n"), data);
    }

    @Test
    void antidupeShowsHelpToAdminsOnly() throws Exception {
        assertEquals("[Admin] §8§m---------------\n[Admin] §c/antidupe check\n[Admin] §8§m---------------\n", TestServer.run("Admin /antidupe"));
        assertEquals("", TestServer.run("Bob /antidupe"));
    }

    @Test
    void tpdupeTeleportsAdmins() throws Exception {
        // Loading a chunk creates the world in the console server, so /tpdupe can find it by name.
        TestServer.run("load world 5 5");
        assertEquals("[Admin] Teleported to 5.0 70.0 5.0 world\n", TestServer.run("Admin /tpdupe 5 70 5 world"));
        // Without coordinates, /tpdupe answers with an error line instead of teleporting.
        assertEquals("[Admin] §cThis command is not for not automatic methods useful.\n", TestServer.run("Admin /tpdupe"));
        assertEquals("", TestServer.run("Bob /tpdupe 5 70 5 world"));
    }
}
