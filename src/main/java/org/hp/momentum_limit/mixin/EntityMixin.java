/*
 * Caps the horizontal speed a grounded player gains from movement input, unless the player is
 * riding, gliding, swimming, in water or lava, or flying. It rewrites the vector moveRelative
 * passes to setDeltaMovement. It keeps the existing momentum and vertical speed but trims the
 * newly added input, so horizontal speed ends no higher than the larger of the limit and the
 * current speed.
 */
package org.hp.momentum_limit.mixin;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.hp.momentum_limit.Config;
import org.hp.momentum_limit.Momentum_limit;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(Entity.class)
public abstract class EntityMixin {
    @ModifyArg(
            method = "moveRelative",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/entity/Entity;setDeltaMovement(Lnet/minecraft/world/phys/Vec3;)V"
            ),
            index = 0
    )
    private Vec3 momentumLimit$limitMovementInput(Vec3 proposedMovement) {
        Entity entity = (Entity) (Object) this;
        if (!(entity instanceof Player)) {
            return proposedMovement;
        }

        Player player = (Player) entity;
        if (!player.onGround() || player.isPassenger() || player.isFallFlying() || player.isSwimming() || player.isInWater() || player.isInLava() || player.getAbilities().flying) {
            return proposedMovement;
        }

        // A player attribute above 0 overrides the config limit even when the config switch is
        // off; otherwise the config limit applies only while it is enabled.
        double limit = Config.maxMomentum;
        AttributeInstance attribute = player.getAttribute(Momentum_limit.MAX_MOMENTUM);
        if (attribute != null && attribute.getValue() > 0.0D) {
            limit = attribute.getValue();
        } else if (!Config.enabled) {
            return proposedMovement;
        }
        // A limit of zero or a non-finite limit disables the cap.
        if (limit <= 0.0D || !Double.isFinite(limit)) {
            return proposedMovement;
        }

        Vec3 currentMovement = player.getDeltaMovement();
        double currentHorizontalSqr = currentMovement.x * currentMovement.x + currentMovement.z * currentMovement.z;
        double currentHorizontal = Math.sqrt(currentHorizontalSqr);
        // Speed already above the limit is kept, and only further gain is blocked; for example, a
        // limit of 1.0 with a current speed of 1.2 gives a target of 1.2.
        double targetHorizontal = Math.max(limit, currentHorizontal);
        double proposedHorizontalSqr = proposedMovement.x * proposedMovement.x + proposedMovement.z * proposedMovement.z;
        if (proposedHorizontalSqr <= targetHorizontal * targetHorizontal) {
            return proposedMovement;
        }

        // The input is the change that moveRelative added on top of the current motion.
        double inputX = proposedMovement.x - currentMovement.x;
        double inputZ = proposedMovement.z - currentMovement.z;
        double inputSqr = inputX * inputX + inputZ * inputZ;
        // With near-zero input there is nothing to trim, and the division below would be by almost
        // zero.
        if (inputSqr <= 1.0E-12D) {
            return proposedMovement;
        }

        // Solve |current + input * scale| = target for scale, keeping only the part of the input that fits
        double dot = currentMovement.x * inputX + currentMovement.z * inputZ;
        double discriminant = 4.0D * dot * dot - 4.0D * inputSqr * (currentHorizontalSqr - targetHorizontal * targetHorizontal);
        // This is the larger quadratic root; for example, current (0.8, 0), input (0.4, 0) and
        // target 1.0 give dot 0.32, discriminant 0.64 and scale (-0.64+0.8)/0.32 = 0.5, so x
        // becomes 1.0.
        double scale = (-2.0D * dot + Math.sqrt(Math.max(0.0D, discriminant))) / (2.0D * inputSqr);
        // Clamping keeps the result between the current motion and the full proposal when rounding
        // pushes the root out of range.
        scale = Math.max(0.0D, Math.min(1.0D, scale));

        return new Vec3(
                currentMovement.x + inputX * scale,
                proposedMovement.y,
                currentMovement.z + inputZ * scale
        );
    }
}
