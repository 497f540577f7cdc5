// Minecraft stand-in.
package net.minecraft.world.entity;

public class Entity {
    final double x;
    boolean removed;

    public Entity(double x) { this.x = x; }
    public boolean isRemoved() { return removed; }
    public void discard() { removed = true; }
    /**
     * Counts only x; Minecraft's version also uses y and z.
     */
    public double distanceToSqr(Entity other) { return (x - other.x) * (x - other.x); }
}
