// Stand-in for Minecraft's Player: flight, gliding and the attributes that EntityType.PLAYER gives.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

public class Player extends Entity {
    public static class Abilities { public boolean flying; }

    private final Abilities abilities = new Abilities();
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    public boolean fallFlying;

    /**
     * Holds only event-added attributes, unlike Minecraft, where players also get vanilla ones
     * such as movement speed.
     */
    public Player() { EntityType.PLAYER.attributes.forEach((attribute, base) -> attributes.put(attribute, new AttributeInstance(base))); }

    public Abilities getAbilities() { return abilities; }

    public boolean isFallFlying() { return fallFlying; }

    public AttributeInstance getAttribute(Supplier<Attribute> attribute) { return attributes.get(attribute.get()); }
}
