package moe.ixrofen.dontlookatphantoms;

/**
 * The start. Forge and Minecraft can't be had here, so this does the host's part and no more: it
 * constructs the mod as Forge's loader does, which loads config/Dont_Look_At_Phantoms-common.toml.
 */
public class Example {

    public static void main(String[] args) {
        // The game logs at INFO.
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        new DontLookAtPhantoms();
    }
}
