/*
 * Checks the whole text ExampleGame.run() returns: tab contents, which of four Pokemon may join,
 * and which stay loaded after twenty ticks.
 */
package com.elravo.silphscope;

import static org.junit.Assert.assertEquals;

import net.neoforged.fml.ExampleGame;
import org.junit.Test;

public class SilphScopeModTest {
    @Test
    public void theGameLoadsTheModAndEveryJobWorks() {
        assertEquals("COMBAT: []\nTOOLS_AND_UTILITIES: [SilphScopeItem]\nJoined: [true, false, true, true]\n"
                + "Loaded 20 ticks after the scope is off: [false, false, true, true]\n", ExampleGame.run());
    }
}
