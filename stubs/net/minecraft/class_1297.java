// Stand-in for the game's entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final class_1299<?> type;
    private int id;
    private UUID uuid = UUID.randomUUID();
    private boolean removed, onGround;
    private double x, y, z;
    private float yaw, pitch;
    /**
     * Velocity starts null here, while the game's entity starts with a zero vector.
     */
    private class_243 velocity;
    public float field_5982, field_6004;
    public double field_6038, field_5971, field_5989;
    public int field_6012;
    public boolean field_5960;

    public class_1297(class_1299<?> type) { this.type = type; }

    public int method_5628() { return id; }
    public void method_5838(int id) { this.id = id; }
    public UUID method_5667() { return uuid; }
    public void method_5826(UUID uuid) { this.uuid = uuid; }
    public boolean method_31481() { return removed; }
    public void method_31472() { removed = true; }
    public class_1299<?> method_5864() { return type; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public boolean method_24828() { return onGround; }
    public void method_24830(boolean onGround) { this.onGround = onGround; }
    /**
     * The noGravity, silent and invulnerable arguments are ignored here, unlike the game's entity,
     * which keeps these flags.
     */
    public void method_5875(boolean noGravity) {}
    public void method_5803(boolean silent) {}
    public void method_5684(boolean invulnerable) {}
}
