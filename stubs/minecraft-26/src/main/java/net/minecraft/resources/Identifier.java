// Stand-in for Identifier.
package net.minecraft.resources;

public record Identifier(String getNamespace, String getPath) {
    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        return new Identifier(namespace, path);
    }

    /**
     * No character checks here; the game throws on invalid ids.
     */
    public static Identifier parse(String id) {
        return id.contains(":") ? new Identifier(id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1))
                : new Identifier("minecraft", id);
    }

    public String toString() {
        return getNamespace + ":" + getPath;
    }
}
