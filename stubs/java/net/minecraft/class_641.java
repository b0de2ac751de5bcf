// Stand-in for the game's ServerList (class_641): the saved servers, kept in the game folder as a
// plain file, servers.txt, one "name=address" a line.
package net.minecraft;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Servers are split at the first '=' and lines without one are skipped; add ignores its hidden
 * flag, where the game keeps hidden servers in a separate list.
 */
public class class_641 {
    private final File file;
    private final List<class_642> field_3749 = new ArrayList<>();

    public class_641(class_310 client) {
        this.file = new File(client.field_1697, "servers.txt");
    }

    public void method_2981() {
        field_3749.clear();
        try {
            if (file.exists()) {
                for (String line : Files.readAllLines(file.toPath())) {
                    if (line.contains("=")) {
                        field_3749.add(new class_642(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1), false));
                    }
                }
            }
        } catch (IOException e) {
            System.err.println("Couldn't load server list: " + e);
        }
    }

    public void method_2987() {
        try {
            Files.write(file.toPath(), field_3749.stream().map(server -> server.field_3752 + "=" + server.field_3761).toList());
        } catch (IOException e) {
            System.err.println("Couldn't save server list: " + e);
        }
    }

    public void method_2988(class_642 server, boolean hidden) {
        field_3749.add(server);
    }

    public class_642 method_2982(int index) {
        return field_3749.get(index);
    }

    public int method_2984() {
        return field_3749.size();
    }
}
