// Stand-in for NeoForge's DeferredRegister: puts its entries in the registry when the mod registers it.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import net.neoforged.bus.api.IEventBus;

public record DeferredRegister<R>(Map<String, R> registry, String namespace, List<Runnable> registrations) {
    public static <R> DeferredRegister<R> create(Map<String, R> registry, String namespace) { return new DeferredRegister<>(registry, namespace, new ArrayList<>()); }

    public <T extends R> DeferredHolder<R, T> register(String name, Supplier<T> factory) {
        DeferredHolder<R, T> holder = new DeferredHolder<>();
        registrations.add(() -> registry.put(namespace + ":" + name, holder.value = factory.get()));
        return holder;
    }

    /**
     * Creates entries at once; NeoForge instead waits for the bus's RegisterEvent.
     */
    public void register(IEventBus modBus) { registrations.forEach(Runnable::run); }
}
