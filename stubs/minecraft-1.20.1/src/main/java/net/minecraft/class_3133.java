// Stand-in for ProbabilityConfig.
package net.minecraft;

public record class_3133(float field_13724) {
}
