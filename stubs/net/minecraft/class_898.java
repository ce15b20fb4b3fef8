// Stand-in for the game's entity render dispatcher: it draws everything.
package net.minecraft;

public class class_898 {
    public boolean method_3950(class_1297 entity, class_4604 frustum, double x, double y, double z) { return true; }
}
