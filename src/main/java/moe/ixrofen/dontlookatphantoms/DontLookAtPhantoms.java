/*
 * Forge entry point, constructed for the mod id given in the annotation; its constructor registers
 * PhantomConfig's spec as a common config and logs a startup message.
 */
package moe.ixrofen.dontlookatphantoms;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(DontLookAtPhantoms.MODID)
public class DontLookAtPhantoms {

    public static final String MODID = "dontlookatphantoms";
    private static final Logger LOGGER = LogManager.getLogger(MODID);

    /**
     * Until Forge has loaded this file, every PhantomConfig getter falls back to its built-in
     * default.
     */
    public DontLookAtPhantoms() {
        // Register the config so the values in PhantomConfig are actually read
        // and written to config/Dont_Look_At_Phantoms-common.toml.
        ModLoadingContext.get()
                .registerConfig(ModConfig.Type.COMMON, PhantomConfig.SPEC, "Dont_Look_At_Phantoms-common.toml");
        LOGGER.info("Don't Look at Phantoms loaded: phantoms now only target players who are looking at them.");
    }
}
