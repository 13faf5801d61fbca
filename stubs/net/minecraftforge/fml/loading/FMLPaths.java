package net.minecraftforge.fml.loading;

import java.nio.file.Path;

/**
 * A stand-in for Forge's folders under the game dir, which the game sets before the mod loads.
 */
public enum FMLPaths {

    CONFIGDIR;

    private static Path gameDir;

    public static void loadAbsolutePaths(Path gameDir) {
        FMLPaths.gameDir = gameDir;
    }

    /**
     * This gives the config folder, made if it is missing.
     */
    public Path get() {
        Path path = gameDir.resolve("config");
        path.toFile().mkdirs();
        return path;
    }
}
