// Game stand-in: loads the mod as NeoForge does and runs its jobs once.
package net.neoforged.fml;

import static com.cobblemon.mod.common.pokemon.OriginalTrainerType.*;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.elravo.silphscope.SilphScopeMod;
import java.util.List;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import top.theillusivec4.curios.api.CuriosApi;

public class ExampleGame {
    public static void main(String[] args) {
        System.out.print(run());
    }

    public static String run() {
        var modBus = BusBuilder.builder().build();
        new SilphScopeMod(modBus);
        NeoForge.EVENT_BUS.register(SilphScopeMod.GameEvents.class);
        String out = "";
        for (CreativeModeTabs tab : CreativeModeTabs.values()) {
            out += tab + ": " + modBus.post(new BuildCreativeModeTabContentsEvent(tab)).items.stream().map(item -> item.getClass().getSimpleName()).toList() + "\n";
        }

        ServerLevel level = new ServerLevel();
        level.players().addAll(List.of(new ServerPlayer(0), new ServerPlayer(500)));
        CuriosApi.WORN.computeIfAbsent(level.players().get(0), key -> new CuriosApi.Inventory()).add(new ItemStack(SilphScopeMod.SILPH_SCOPE.get()));
        // Wild near the wearer, wild near the other player, owned and uncatchable far away.
        var pokemon = List.of(new PokemonEntity(64, NONE, false), new PokemonEntity(500, NONE, false), new PokemonEntity(500, PLAYER, false), new PokemonEntity(500, NONE, true));
        // The harness posts the join event and adds the entity itself, adding it only when the
        // event is not canceled; in the game the level does this.
        out += "Joined: " + pokemon.stream().map(entity -> !NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, level)).isCanceled() && level.getAllEntities().add(entity)).toList();
        CuriosApi.WORN.clear();
        var server = new net.minecraft.server.MinecraftServer(List.of(level));
        for (int tick = 0; tick < 20; tick++) NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.tick.ServerTickEvent.Post(server));
        return out + "\nLoaded 20 ticks after the scope is off: " + pokemon.stream().map(level.getAllEntities()::contains).toList() + "\n";
    }
}
