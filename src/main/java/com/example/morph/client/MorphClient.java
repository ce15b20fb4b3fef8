/*
 * Client entrypoint: on start-up it only calls MorphVisualManager.register, so all morph visual
 * setup happens there.
 */
package com.example.morph.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class MorphClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        MorphVisualManager.register();
    }
}
