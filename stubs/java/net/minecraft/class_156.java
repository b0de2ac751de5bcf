// Stand-in for the game's Util (class_156): the operating system, which opens files and folders;
// the stand-in prints what it would open.
package net.minecraft;

import java.io.File;

public class class_156 {
    public static class_158 method_668() {
        return class_158.field_1133;
    }

    public enum class_158 {
        field_1133;

        public void method_672(File file) {
            System.out.println("[open] " + file.getAbsolutePath());
        }
    }
}
