/*
 * Tests DupeDatabase directly: a fresh one is empty, and a saved position is then found only by
 * its exact coordinates.
 */
package de.dalvarex.antidupe;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.dalvarex.antidupe.util.DupeDatabase;

import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

public class DupeDatabaseTest {

    @Test
    void savedPositionIsFoundAndReadBack() throws Exception {
        TestServer.start();
        DupeDatabase db = new DupeDatabase();
        assertFalse(db.isNotEmpty());
        assertFalse(db.checkDupeStack(7, 64, -3));
        db.addDupe(new Location(null, 7, 64, -3), 5);
        assertTrue(db.isNotEmpty());
        assertTrue(db.checkDupeStack(7, 64, -3));
        assertFalse(db.checkDupeStack(7, 64, 3));
        // Reloading the static cfg from the file makes the last two checks read what addDupe wrote
        // to disk, not what it kept in memory.
        DupeDatabase.cfg = YamlConfiguration.loadConfiguration(DupeDatabase.file);
        assertTrue(db.isNotEmpty());
        assertTrue(db.checkDupeStack(7, 64, -3));
    }
}
