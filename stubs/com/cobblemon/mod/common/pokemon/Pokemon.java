// Cobblemon stand-in.
package com.cobblemon.mod.common.pokemon;

public record Pokemon(OriginalTrainerType getOriginalTrainerType) {}
