// Stand-in for Forge's ForgeConfigSpec: the members this mod calls, handing the TOML work to NightConfig.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.ConfigSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForgeConfigSpec {

    private final ConfigSpec spec = new ConfigSpec();
    private final Map<List<String>, String> comments = new HashMap<>();
    private CommentedConfig config;

    public boolean isLoaded() {
        return config != null;
    }

    /** Missing or out-of-range values get their defaults, and every value gets its comment back. */
    public void setConfig(CommentedConfig config) {
        spec.correct(config);
        comments.forEach(config::setComment);
        this.config = config;
    }

    public static class Builder {

        private final ForgeConfigSpec built = new ForgeConfigSpec();
        private final List<String> section = new ArrayList<>();
        private String comment;

        public Builder push(String name) {
            section.add(name);
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        public Builder comment(String... lines) {
            comment = String.join("\n", lines);
            return this;
        }

        public IntValue defineInRange(String key, int defaultValue, int min, int max) {
            IntValue value = define(new IntValue(), key);
            // Unlike Forge, no range line is added to the value's comment.
            built.spec.defineInRange(value.path, defaultValue, min, max);
            return value;
        }

        public DoubleValue defineInRange(String key, double defaultValue, double min, double max) {
            DoubleValue value = define(new DoubleValue(), key);
            built.spec.defineInRange(value.path, defaultValue, min, max);
            return value;
        }

        public BooleanValue define(String key, boolean defaultValue) {
            BooleanValue value = define(new BooleanValue(), key);
            built.spec.define(value.path, defaultValue);
            return value;
        }

        public ForgeConfigSpec build() {
            return built;
        }

        private <V extends ConfigValue<?>> V define(V value, String key) {
            value.spec = built;
            value.path = new ArrayList<>(section);
            value.path.add(key);
            built.comments.put(value.path, comment);
            comment = null;
            return value;
        }
    }

    public static class ConfigValue<T> {

        ForgeConfigSpec spec;
        List<String> path;

        public T get() {
            // Before load this throws NullPointerException; Forge's get refuses with
            // IllegalStateException and caches the value.
            return spec.config.get(path);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
    }

    public static class DoubleValue extends ConfigValue<Double> {
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }
}
