/*
 * Tests that constructing the mod registers its common TOML config. If the file is absent, it is
 * written with defaults and comments. If the file was edited, its values are read back, and
 * out-of-range ones are reset and saved to disk. load writes the file before construction so the
 * mod reads it. PhantomLookHelperTest reuses load.
 */
package moe.ixrofen.dontlookatphantoms;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;

class PhantomConfigTest {

    /**
     * The path is relative to the working directory, matching the stub loader's
     * Paths.get("config", fileName).
     */
    static final Path FILE = Path.of("config", "Dont_Look_At_Phantoms-common.toml");

    /** Writes the config file, then loads the mod as Forge does. */
    static void load(String toml) throws IOException {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, toml);
        // Constructing the mod registers the config, which loads and corrects this file.
        new DontLookAtPhantoms();
    }

    @Test
    void modLoadWritesTheConfigAtItsDefaults() throws IOException {
        // Deleting the file first forces the mod to create it, so everything read back is what it
        // wrote.
        Files.deleteIfExists(FILE);
        new DontLookAtPhantoms();

        assertTrue(PhantomConfig.SPEC.isLoaded());
        String toml = Files.readString(FILE);
        for (String line : new String[] {"[Targeting]", "#How often (in ticks)", "aggroCheckIntervalTicks = 5",
                "lookTolerance = 0.08", "keepTargetWithoutLineOfSight = true", "keepTargetAfterSwoop = true",
                "aggroRangeBlocks = 256.0"}) {
            assertTrue(toml.contains(line), line);
        }
        // The loader constructs the class only when mods.toml declares its id.
        String mods = new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes());
        assertTrue(mods.contains("modId = \"" + DontLookAtPhantoms.MODID + "\""));
    }

    @Test
    void editedFileIsReadBackAndOutOfRangeValuesCorrected() throws IOException {
        // The test expects 5.0 to be outside lookTolerance's range, so correction resets it. The
        // in-range 20 and the false flag survive.
        load("[Targeting]\naggroCheckIntervalTicks = 20\nkeepTargetAfterSwoop = false\nlookTolerance = 5.0\n");

        assertEquals(20, PhantomConfig.aggroCheckInterval());
        assertFalse(PhantomConfig.keepTargetAfterSwoop());
        assertEquals(PhantomConfig.DEFAULT_TOLERANCE, PhantomConfig.lookTolerance());
        // The correction is saved, so the file itself now holds the default.
        assertTrue(Files.readString(FILE).contains("lookTolerance = 0.08"));
    }
}
