// Stand-in for Forge's ModLoadingContext: the members this mod calls.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

import java.nio.file.Path;
import java.nio.file.Paths;

public class ModLoadingContext {

    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    /** Reads config/fileName under the game directory, creating it if absent, corrects it and writes it back. */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        Path path = Paths.get("config", fileName);
        path.getParent().toFile().mkdirs();
        CommentedFileConfig file = CommentedFileConfig.builder(path, TomlFormat.instance()).sync().build();
        file.load();
        spec.setConfig(file);
        file.save();
    }
}
