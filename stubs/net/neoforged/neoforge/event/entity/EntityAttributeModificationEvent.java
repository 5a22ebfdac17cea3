// Stand-in for NeoForge's EntityAttributeModificationEvent: lets mods give an entity type more attributes.
package net.neoforged.neoforge.event.entity;

import java.util.function.Supplier;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.neoforged.bus.api.Event;

public class EntityAttributeModificationEvent extends Event {
    public void add(EntityType type, Supplier<Attribute> attribute, double baseValue) { type.attributes.put(attribute.get(), baseValue); }
}
