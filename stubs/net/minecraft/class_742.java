// Stand-in for the game's client-side player.
package net.minecraft;

public class class_742 extends class_1309 {
    public class_742() { super(class_1299.field_6097); }
}
