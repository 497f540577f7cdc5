// Minecraft stand-in.
package net.minecraft.server;

public record MinecraftServer(java.util.List<net.minecraft.server.level.ServerLevel> getAllLevels) {}
