// Stand-in for ItemGroups: the Natural Blocks tab.
package net.minecraft;

import java.util.*;

import net.fabricmc.fabric.api.itemgroup.v1.*;

public final class class_7706 {
    public static final class_5321<class_1761> field_40743 = new class_5321<>(new class_2960("item_group"), new class_2960("natural_blocks"));

    /**
     * Each call rebuilds three entries and reruns every modify listener.
     */
    public static List<class_1935> naturalBlocks() {
        List<class_1935> entries = new ArrayList<>(List.of(class_2246.field_10219, class_2246.field_10520, class_2246.field_10566));
        ItemGroupEvents.modifyEntriesEvent(field_40743).invoker().modifyEntries(new FabricItemGroupEntries(entries));
        return entries;
    }
}
