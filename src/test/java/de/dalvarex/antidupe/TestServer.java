/*
 * Every test class calls start in its setup and then run for each step, and matches the returned
 * text against the messages players were sent.
 */
package de.dalvarex.antidupe;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Comparator;

import server.Console;

// Starts the console server with a fresh plugins/ folder and runs typed lines, giving what they print.
public class TestServer {

    public static void start() throws Exception {
        File plugins = new File("plugins");
        if (plugins.exists()) {
            // Reverse order puts each file before its folder, so a folder is already empty when it
            // is deleted.
            Files.walk(plugins.toPath()).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
        Console.enable();
    }

    public static String run(String... lines) throws Exception {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        for (String line : lines) {
            Console.run(line);
        }
        // The real stream is restored before returning, so later output is not captured.
        System.setOut(old);
        return out.toString("UTF-8");
    }
}
