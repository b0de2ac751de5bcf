// Stand-in for the game's ClientWorld (class_638): the world the client is in.
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638(String dimension, boolean hardcore) {
        super(new class_5321<>(new class_2960(dimension)), new class_5217(hardcore));
    }
}
