// Stand-in for the game's main class: starts the client in the game folder (--gameDir), joins a
// singleplayer world and reads what the player types in chat from standard input, one line at a
// time, while the client ticks 20 times a second. At the end of input it disconnects and stops.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Optional;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.minecraft.class_310;
import net.minecraft.class_408;
import net.minecraft.class_442;

public class Main {
    public static void main(String[] args) throws InterruptedException {
        String dir = ".";
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("--gameDir")) {
                dir = args[i + 1];
            }
        }
        class_310 client = new class_310(new File(dir));
        client.method_29606("New World");

        BlockingQueue<Optional<String>> typed = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line = input.readLine(); line != null; line = input.readLine()) {
                    typed.add(Optional.of(line));
                }
            } catch (IOException e) {
                System.err.println("Unable to read standard input: " + e);
            }
            typed.add(Optional.empty());
        }, "Input");
        reader.setDaemon(true);
        reader.start();

        long nextTick = System.currentTimeMillis();
        while (true) {
            Optional<String> line = typed.poll(Math.max(0, nextTick - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
            if (line != null && line.isEmpty()) {
                break;
            }
            if (line != null) {
                new class_408("").method_44056(line.get(), true);
            }
            if (System.currentTimeMillis() >= nextTick) {
                client.method_1574();
                nextTick += 50;
            }
        }
        client.method_18096(new class_442());
        client.method_1592();
    }
}
