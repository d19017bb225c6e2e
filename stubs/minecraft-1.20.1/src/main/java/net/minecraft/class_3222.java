// Stand-in for ServerPlayerEntity; its chat goes to the given output.
package net.minecraft;

import java.util.function.Consumer;

public class class_3222 extends class_1657 {
    private final Consumer<class_2561> output;

    public class_3222(class_3218 world, Consumer<class_2561> output) {
        super(world);
        this.output = output;
    }

    public class_3218 method_51469() {
        return (class_3218) world;
    }

    public void method_43496(class_2561 message) {
        output.accept(message);
    }
}
