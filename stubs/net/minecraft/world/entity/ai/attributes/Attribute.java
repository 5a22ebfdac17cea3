// Stand-in for Minecraft's Attribute: a value that entities can hold.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    protected Attribute(String descriptionId, double defaultValue) {}

    public Attribute setSyncable(boolean syncable) { return this; }
}
