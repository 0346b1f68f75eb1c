// Stand-in for Fabric Loader's class loading: the system class loader, which loads the game, the mod and the start
// child-first through the real Mixin transformer, so the mixins that fabric.mod.json names are woven in.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class GameClassLoader extends ClassLoader {
	private IMixinTransformer transformer;

	public GameClassLoader(ClassLoader parent) {
		super(parent);
	}

	/** The mod's fabric.mod.json. */
	public static JsonObject modJson() {
		InputStream in = GameClassLoader.class.getClassLoader().getResourceAsStream("fabric.mod.json");
		return JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		// Only these packages are woven; Fabric Loader weaves any game or mod class.
		if (!name.startsWith("net.minecraft.") && !name.startsWith("jaltaza.") && !name.startsWith("example.")) {
			return super.loadClass(name, resolve);
		}
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded != null) {
				return loaded;
			}
			byte[] bytes;
			try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
				if (in == null) {
					throw new ClassNotFoundException(name);
				}
				bytes = in.readAllBytes();
			} catch (IOException e) {
				throw new ClassNotFoundException(name, e);
			}
			bytes = transformer().transformClassBytes(name, name, bytes);
			return defineClass(name, bytes, 0, bytes.length);
		}
	}

	/** Boots Mixin with the configs that fabric.mod.json names, the first time a class is woven. */
	private synchronized IMixinTransformer transformer() {
		if (transformer == null) {
			MixinBootstrap.init();
			modJson().getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
			transformer = ((MixinService) org.spongepowered.asm.service.MixinService.getService()).createTransformer();
		}
		return transformer;
	}
}
