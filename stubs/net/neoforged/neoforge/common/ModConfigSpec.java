// Stand-in for NeoForge's ModConfigSpec: typed values read from the loaded config, or their defaults.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

public class ModConfigSpec {
    public UnmodifiableConfig config;

    public interface BooleanValue { boolean get(); }

    public interface DoubleValue { double get(); }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();

        public Builder comment(String... comment) { return this; }

        public BooleanValue define(String path, boolean defaultValue) {
            return () -> spec.config.get(path) instanceof Boolean value ? value : defaultValue;
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            // Falls back to the default on each read, where NeoForge corrects invalid values when
            // the file loads.
            return () -> spec.config.get(path) instanceof Number value && value.doubleValue() >= min && value.doubleValue() <= max ? value.doubleValue() : defaultValue;
        }

        public ModConfigSpec build() { return spec; }
    }
}
