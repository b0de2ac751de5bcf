// Stand-in for the game's SplashTextResourceSupplier (class_4008): picks a splash at random.
package net.minecraft;

import java.util.List;
import java.util.Random;

public class class_4008 {
    private static final List<String> SPLASHES = List.of("Also try a stand-in!", "100% plain!", "Now in Java!");
    private final Random random = new Random();

    public class_8519 method_18174() {
        return new class_8519(SPLASHES.get(random.nextInt(SPLASHES.size())));
    }
}
