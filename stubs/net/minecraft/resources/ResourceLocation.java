package net.minecraft.resources;

/**
 * A stand-in for the game's namespaced id, such as "minecraft:stick".
 */
public record ResourceLocation(String namespace, String path) {

    public ResourceLocation {
        // Like the game, this refuses characters that no id may hold.
        if (!(namespace + path).matches("[a-z0-9/._-]*")) {
            throw new IllegalArgumentException("Invalid id: " + namespace + ":" + path);
        }
    }

    /**
     * An id without a colon is in the minecraft namespace.
     */
    public ResourceLocation(String id) {
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft",
                id.substring(id.indexOf(':') + 1));
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
