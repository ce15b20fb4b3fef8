// Stand-in for the game's living entity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public float field_6283, field_6220, field_6241, field_6259;
    public float swingProgress;
    public class_1268 swungHand;
    private class_4050 pose = class_4050.field_18076;
    private boolean sneaking, sprinting;
    private final class_1799[] hands = {new class_1799(), new class_1799()};

    public class_1309(class_1299<?> type) { super(type); }

    public class_4050 method_18376() { return pose; }
    public void method_18380(class_4050 pose) { this.pose = pose; }
    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    public boolean method_5624() { return sprinting; }
    public void method_5728(boolean sprinting) { this.sprinting = sprinting; }
    public class_1799 method_6047() { return hands[0]; }
    public class_1799 method_6079() { return hands[1]; }
    /**
     * tickDelta is ignored; the game interpolates between the last and current swing progress.
     */
    public float method_6055(float tickDelta) { return swingProgress; }
    /**
     * Only stores the hand, starting no swing animation as the game does.
     */
    public void method_6104(class_1268 hand) { swungHand = hand; }
    public void method_6122(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }
}
