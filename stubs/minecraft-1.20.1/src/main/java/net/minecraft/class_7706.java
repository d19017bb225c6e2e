// Stand-in for Minecraft's ItemGroups: the Natural Blocks tab, as Fabric API's entry event leaves it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public final class class_7706 {
    public static final class_5321<class_1761> field_40743 = new class_5321<>(new class_2960("item_group"), new class_2960("natural_blocks"));

    private class_7706() {
    }

    public static List<class_1935> naturalBlocks() {
        List<class_1935> entries = new ArrayList<>(List.of(class_2246.field_10219, class_2246.field_10520, class_2246.field_10566,
                class_2246.field_10253, class_2246.field_28685, class_2246.field_37576));
        ItemGroupEvents.modifyEntriesEvent(field_40743).invoker().modifyEntries(new FabricItemGroupEntries(entries));
        return entries;
    }
}
