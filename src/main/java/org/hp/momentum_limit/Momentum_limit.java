/*
 * Registers a syncable attribute that holds a per-player momentum limit, gives it to players, and
 * registers the common config and its load listener on the mod bus. A value of 0 leaves the player
 * on the config limit, and a value above 0 overrides it in the movement mixin.
 */
package org.hp.momentum_limit;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(Momentum_limit.MODID)
public final class Momentum_limit {
    public static final String MODID = "momentum_limit";

    public static final DeferredRegister<Attribute> ATTRIBUTES =
            DeferredRegister.create(BuiltInRegistries.ATTRIBUTE, MODID);

    /**
     * The range is 0 to 1024 with a default of 0, and the mixin only uses this attribute when its
     * value is above 0.
     */
    public static final DeferredHolder<Attribute, Attribute> MAX_MOMENTUM = ATTRIBUTES.register(
            "max_momentum",
            () -> new RangedAttribute(
                    "attribute.name.momentum_limit.max_momentum",
                    0.0D,
                    0.0D,
                    1024.0D
            ).setSyncable(true)
    );

    public Momentum_limit(final IEventBus modEventBus, final ModContainer modContainer) {
        // Attaching the register to the mod bus is what gets the attribute registered; without it
        // MAX_MOMENTUM never resolves.
        ATTRIBUTES.register(modEventBus);
        modEventBus.addListener(Config::onLoad);
        modEventBus.addListener(this::modifyEntityAttributes);
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Adds the attribute to players at base 0, so it stays inactive until something raises it
     * above 0.
     */
    private void modifyEntityAttributes(final EntityAttributeModificationEvent event) {
        event.add(EntityType.PLAYER, MAX_MOMENTUM, 0.0D);
    }
}
