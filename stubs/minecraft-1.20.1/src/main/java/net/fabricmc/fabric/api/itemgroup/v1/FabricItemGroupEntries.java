// Stand-in for Fabric API's FabricItemGroupEntries.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.List;

import net.minecraft.class_1935;

public record FabricItemGroupEntries(List<class_1935> entries) {
    public void addAfter(class_1935 after, class_1935... newEntries) {
        // A missing anchor inserts at the front here, where Fabric appends at the end.
        entries.addAll(entries.indexOf(after) + 1, List.of(newEntries));
    }
}
