// Stand-in for Fabric API's DataGeneratorEntrypoint: called on each "fabric-datagen" entrypoint when data is generated.
package net.fabricmc.fabric.api.datagen.v1;

public interface DataGeneratorEntrypoint {
	void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator);
}
