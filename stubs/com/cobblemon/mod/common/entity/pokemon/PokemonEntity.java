// Cobblemon stand-in.
package com.cobblemon.mod.common.entity.pokemon;

import com.cobblemon.mod.common.pokemon.*;
import net.minecraft.world.entity.Entity;

public class PokemonEntity extends Entity {
    final Pokemon pokemon;
    final boolean uncatchable;

    /**
     * Builds its own Pokemon; Cobblemon's constructor receives one.
     */
    public PokemonEntity(double x, OriginalTrainerType trainer, boolean uncatchable) { super(x); pokemon = new Pokemon(trainer); this.uncatchable = uncatchable; }
    public Pokemon getPokemon() { return pokemon; }
    public boolean isUncatchable() { return uncatchable; }
}
