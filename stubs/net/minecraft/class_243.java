// Stand-in for the game's 3-vector.
package net.minecraft;

public record class_243(double x, double y, double z) {}
