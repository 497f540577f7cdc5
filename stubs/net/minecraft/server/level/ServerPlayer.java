// Minecraft stand-in.
package net.minecraft.server.level;

public class ServerPlayer extends net.minecraft.world.entity.Entity {
    public ServerPlayer(double x) { super(x); }
}
