// Stand-in for the game's client.
package net.minecraft;

public class class_310 {
    public class_638 field_1687;
    public class_742 field_1724;
    public class_315 field_1690 = new class_315();
}
