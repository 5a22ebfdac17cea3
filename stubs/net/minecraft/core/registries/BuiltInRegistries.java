// Stand-in for Minecraft's BuiltInRegistries: the game's attributes by id.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.ai.attributes.Attribute;

public class BuiltInRegistries {
    public static final Map<String, Attribute> ATTRIBUTE = new HashMap<>();
}
