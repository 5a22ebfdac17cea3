// Stand-in for the game with NeoForge: loads the mod as the loader does and walks a player on the ground.
package net.neoforged.fml.loading;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import java.nio.file.Path;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import org.hp.momentum_limit.Momentum_limit;

public class GameLauncher {
    public static Player start(Path gameDir) {
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer();
        new Momentum_limit(modBus, container);
        modBus.post(new EntityAttributeModificationEvent());
        String modId = Momentum_limit.class.getAnnotation(Mod.class).value();
        for (ModConfig config : container.configs) {
            Path file = gameDir.resolve("config/" + modId + "-" + config.getType().name().toLowerCase() + ".toml");
            // Parses the file as it is and writes nothing back, unlike NeoForge, which creates a
            // missing config with its defaults and corrects invalid values in the file.
            config.getSpec().config = new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING);
            modBus.post(new ModConfigEvent(config));
        }
        Player player = new Player();
        player.onGround = true;
        return player;
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Player player = start(Path.of(args[0]));
        player.getAttribute(Momentum_limit.MAX_MOMENTUM).setBaseValue(Double.parseDouble(args[1]));
        for (int i = 2; i + 1 < args.length; i += 2) {
            player.moveRelative(1.0F, new Vec3(Double.parseDouble(args[i]), 0, Double.parseDouble(args[i + 1])));
            System.out.println(player.getDeltaMovement().x + " " + player.getDeltaMovement().z);
        }
    }
}
