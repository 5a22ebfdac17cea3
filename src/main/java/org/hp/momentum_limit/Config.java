/*
 * Builds a common config spec with an on/off switch and a horizontal momentum limit. When that
 * spec's common file loads, it copies both values into public static fields, so movement code
 * reads plain fields.
 */
package org.hp.momentum_limit;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

public final class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    private static final ModConfigSpec.BooleanValue ENABLED = BUILDER
            .comment("是否启用配置文件中的动量上限",
                    "Enables the momentum limit from the configuration file")
            .define("enabled", true);

    private static final ModConfigSpec.DoubleValue MAX_MOMENTUM = BUILDER
            .comment("配置文件中的水平动量上限，单位为 blocks/tick",
                    "Horizontal momentum limit from the configuration, in blocks/tick")
            .defineInRange("maxMomentum", 1.0D, 0.0D, 1024.0D);

    public static final ModConfigSpec SPEC = BUILDER.build();

    /**
     * These defaults match the spec defaults and apply until the first matching load event
     * arrives.
     */
    public static boolean enabled = true;
    public static double maxMomentum = 1.0D;

    public static void onLoad(final ModConfigEvent event) {
        // Every config reload fires this event, so the spec and type check keeps other configs
        // from overwriting these fields.
        if (event.getConfig().getSpec() == SPEC && event.getConfig().getType() == ModConfig.Type.COMMON) {
            enabled = ENABLED.get();
            maxMomentum = MAX_MOMENTUM.get();
        }
    }
}
