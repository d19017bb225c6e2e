// Stand-in for TreeFeatureConfig.
package net.minecraft;

public record class_4643(class_2680 trunk, class_2680 foliage, int height) {
}
