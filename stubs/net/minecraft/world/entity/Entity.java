// Stand-in for Minecraft's Entity: moveRelative runs EntityMixin's handler on the motion it sets, as the woven game does.
package net.minecraft.world.entity;

import java.lang.reflect.Method;
import net.minecraft.world.phys.Vec3;
import org.hp.momentum_limit.mixin.EntityMixin;
import org.spongepowered.asm.mixin.injection.ModifyArg;

public class Entity extends EntityMixin {
    public Vec3 deltaMovement = new Vec3(0, 0, 0);
    public boolean onGround, passenger, swimming, inWater, inLava;

    public void moveRelative(float amount, Vec3 input) throws ReflectiveOperationException {
        // Adds input times amount without turning or normalizing it, unlike Minecraft, which turns
        // the input by the entity's yaw and normalizes input longer than 1.
        Vec3 motion = new Vec3(deltaMovement.x + input.x * amount, deltaMovement.y + input.y * amount, deltaMovement.z + input.z * amount);
        for (Method handler : EntityMixin.class.getDeclaredMethods()) {
            if (handler.isAnnotationPresent(ModifyArg.class)) {
                handler.setAccessible(true);
                motion = (Vec3) handler.invoke(this, motion);
            }
        }
        setDeltaMovement(motion);
    }

    public Vec3 getDeltaMovement() { return deltaMovement; }

    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }

    public boolean onGround() { return onGround; }

    public boolean isPassenger() { return passenger; }

    public boolean isSwimming() { return swimming; }

    public boolean isInWater() { return inWater; }

    public boolean isInLava() { return inLava; }
}
