/*
 * Tests Main's command-line behaviour. One test runs it in-process on a test map and compares the
 * captured standard output (tile coordinates, counts, tags) with a fixed text. The other starts it
 * in a separate JVM with one argument to check the usage text and exit status.
 */
package org.example;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Test;

public class MainTest {
    @Test
    public void printsTileCountsAndPoiTags() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer));
        try {
            Main.main(new String[] {"src/test/resources/test.map", "52.52", "13.405", "17"});
        } finally {
            // Restoring in finally keeps later output visible even if main throws.
            System.setOut(out);
        }
        // Normalising line separators keeps the expected text valid on any platform.
        assertEquals("x=70416, y=42985, z=17\npois=2 ways=1\n"
                + "17 [key=amenity, value=cafe, key=name, value=Kaffee]\n17 [key=amenity, value=pub]\n",
                buffer.toString().replace(System.lineSeparator(), "\n"));
    }

    @Test
    public void wrongArgumentCountPrintsUsageAndExitsWithOne() throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // Merging stderr into stdout captures the usage message whichever stream it uses.
        Process process = new ProcessBuilder(java, "-cp", "target/classes", "org.example.Main", "only.map")
                .redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        assertEquals(1, process.waitFor());
        assertEquals("Usage: java -jar MapInfo.jar your.map lat lon zoom", output.trim());
    }
}
