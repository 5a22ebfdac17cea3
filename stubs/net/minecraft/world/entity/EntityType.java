// Stand-in for Minecraft's EntityType: the attributes, with base values, that entities of the type get.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.ai.attributes.Attribute;

public class EntityType {
    public static final EntityType PLAYER = new EntityType();

    public final Map<Attribute, Double> attributes = new HashMap<>();
}
