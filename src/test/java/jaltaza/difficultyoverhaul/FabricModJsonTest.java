/*
 * Checks fabric.mod.json against the code: each class under "main" must build as a ModInitializer
 * and each under "fabric-datagen" as a DataGeneratorEntrypoint, and each listed mixin config must
 * be registered in the current Mixin environment.
 */
package jaltaza.difficultyoverhaul;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.MixinEnvironment;

import standin.GameClassLoader;

class FabricModJsonTest {
	@Test
	void entrypointsAndMixinConfigsLoad() throws Exception {
		JsonObject mod = GameClassLoader.modJson();
		for (String key : new String[] {"main", "fabric-datagen"}) {
			for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
				// Any class that fails to load or lacks an accessible no-argument constructor
				// throws here and fails the test.
				Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
				assertTrue((key.equals("main") ? ModInitializer.class : DataGeneratorEntrypoint.class).isInstance(entrypoint));
			}
		}
		for (JsonElement config : mod.getAsJsonArray("mixins")) {
			assertTrue(MixinEnvironment.getCurrentEnvironment().getMixinConfigs().contains(config.getAsString()));
		}
	}
}
