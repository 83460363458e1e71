/*
 * Runs the launcher in-process with two packs and four texture names and compares the captured
 * standard output.
 */
package com.talridor.endsky;

import static org.junit.Assert.assertEquals;

import java.io.*;
import org.junit.Test;

public class EndSkyTest {
    @Test
    public void probesGetsAndBindsThroughTheMixins() throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        launch.Launch.main("low=a,b.mcmeta,b high=a.mcmeta,b a c b a".split(" "));
        // Restored before asserting so that a failed assertion leaves System.out pointing at the
        // console.
        System.setOut(console);
        assertEquals("a in low with metadata\nc missing\nb in high\na in low with metadata\n2 textures\n", out.toString());
    }
}
