// Plays the host's part: the game, its loader and its server.
package example;

import com.example.morph.client.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.*;

public final class MorphExample {
    public static void main(String[] args) {
        new MorphClient().onInitializeClient();
        class_310 client = new class_310();
        class_638 world = client.field_1687 = new class_638();
        for (int id = 1; id <= args.length; id++) {
            String[] nameAndMorph = (args[id - 1] + "=").split("=", 3);
            class_742 player = world.addPlayer(id, id * 10, id * 40);
            MorphClientState.setPlayerMorph(player.method_5667(), nameAndMorph[1]);
            System.out.println(nameAndMorph[0] + " " + id);
        }
        // Fires the end-of-tick event a single time, unlike the game, which fires it after every
        // client tick.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        for (class_1297 e : world.entities()) {
            System.out.printf("%d %s hidden=%b x=%.0f yaw=%.0f pitch=%.0f%n", e.method_5628(), e.method_5864(),
                    MorphVisualManager.shouldHidePlayer(e.method_5628()), e.method_23317(), e.method_36454(), e.method_36455());
        }
    }
}
