/*
 * Registers a single-stack Silph Scope item and limits which Pokemon entities may exist on the
 * server. A wild Pokemon may stay only while some player within 64 blocks has the scope in a
 * Curios slot. Two paths enforce this through the shared isPokemonAllowed check. One cancels
 * disallowed Pokemon as they join a server level. The other sweeps every loaded level on a tick
 * counter and discards those that no longer qualify.
 */
package com.elravo.silphscope;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.OriginalTrainerType;
import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

import top.theillusivec4.curios.api.CuriosApi;

@Mod(SilphScopeMod.MOD_ID)
public final class SilphScopeMod {
    public static final String MOD_ID = "silphscope";
    public static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MOD_ID);
    public static final DeferredItem<Item> SILPH_SCOPE =
            ITEMS.registerItem(
                    "silph_scope",
                    SilphScopeItem::new,
                    new Item.Properties().stacksTo(1));

    /**
     * Kept squared so it compares directly with distanceToSqr, giving a 64-block radius: a player
     * 60 blocks away gives 3600 <= 4096 and counts, while one 65 blocks away gives 4225 and does
     * not.
     */
    private static final double RANGE_SQUARED = 64.0 * 64.0;

    public SilphScopeMod(IEventBus modEventBus) {
        // Attaches the deferred register to the mod bus so the item is registered before
        // SILPH_SCOPE.get() is used by the tab listener or the Curios lookup.
        ITEMS.register(modEventBus);
        modEventBus.addListener(this::addCreativeTabContents);

        LOGGER.info("Standalone Silph Scope NeoForge loading for Minecraft 1.21.1 / NeoForge 21.1.252");
    }

    private void addCreativeTabContents(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            event.accept(SILPH_SCOPE.get());
        }
    }

    // Owned and uncatchable Pokemon always stay; wild ones only while a player wearing the scope is in range.
    public static boolean isPokemonAllowed(PokemonEntity pokemonEntity, ServerLevel world) {
        // Removed entities count as allowed, so neither the join check nor the sweep acts on them
        // again.
        if (pokemonEntity.isRemoved()) return true;
        // Any original trainer type other than NONE counts as owned.
        if (pokemonEntity.getPokemon().getOriginalTrainerType() != OriginalTrainerType.NONE) return true;
        if (pokemonEntity.isUncatchable()) return true;

        for (ServerPlayer player : world.players()) {
            // Distance is checked first, so the Curios lookup runs only for nearby players, and
            // the loop stops at the first match.
            if (player.distanceToSqr(pokemonEntity) <= RANGE_SQUARED && hasScopeEquipped(player)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasScopeEquipped(ServerPlayer player) {
        // A player with no Curios inventory yields an empty Optional and so counts as not wearing
        // the scope.
        return CuriosApi.getCuriosInventory(player)
                .map(handler -> handler
                        .findFirstCurio(stack -> stack.getItem() == SILPH_SCOPE.get())
                        .isPresent())
                .orElse(false);
    }

    @EventBusSubscriber(modid = MOD_ID)
    public static final class GameEvents {
        private GameEvents() {
        }

        @SubscribeEvent
        public static void onEntityJoin(EntityJoinLevelEvent event) {
            // Joins on the client side are ignored, so only the server decides.
            if (!(event.getLevel() instanceof ServerLevel world)) return;
            if (!(event.getEntity() instanceof PokemonEntity pokemonEntity)) return;

            if (!isPokemonAllowed(pokemonEntity, world)) {
                // Cancelling keeps the entity from being added to the level at all.
                event.setCanceled(true);
            }
        }

        /**
         * This is one static counter for the whole server, not one per level.
         */
        private static int cleanupTicks = 0;

        // Every 20 ticks, discard loaded Pokemon that are no longer allowed.
        @SubscribeEvent
        public static void onServerTick(ServerTickEvent.Post event) {
            cleanupTicks++;
            // The counter reaches 20 on the twentieth tick and is then reset, so each sweep covers
            // all levels at once.
            if (cleanupTicks < 20) return;
            cleanupTicks = 0;

            for (ServerLevel world : event.getServer().getAllLevels()) {
                // Matches are gathered first and discarded afterwards, so discard does not change
                // the entity collection while it is being iterated.
                List<PokemonEntity> loadedPokemon = new ArrayList<>();
                for (Entity entity : world.getAllEntities()) {
                    if (entity instanceof PokemonEntity pokemonEntity) {
                        loadedPokemon.add(pokemonEntity);
                    }
                }

                for (PokemonEntity pokemonEntity : loadedPokemon) {
                    if (!isPokemonAllowed(pokemonEntity, world)) {
                        pokemonEntity.discard();
                    }
                }
            }
        }
    }
}
