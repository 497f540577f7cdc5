// Cobblemon stand-in.
package com.cobblemon.mod.common.pokemon;

public enum OriginalTrainerType { NONE, PLAYER }
