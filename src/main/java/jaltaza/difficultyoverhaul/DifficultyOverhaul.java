/*
 * Main Fabric entrypoint; MOD_ID names the shared logger, and initialization only writes one
 * startup line to that log.
 */
package jaltaza.difficultyoverhaul;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DifficultyOverhaul implements ModInitializer {
	public static final String MOD_ID = "difficulty-overhaul";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
