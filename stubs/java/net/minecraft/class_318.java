// Stand-in for the game's ScreenshotRecorder (class_318): writes a PNG of the framebuffer's size
// into screenshots/ and reports it with a message whose click event opens the file.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

public class class_318 {
    public static void method_1659(File gameDirectory, class_276 framebuffer, Consumer<class_2561> messageReceiver) {
        File folder = new File(gameDirectory, "screenshots");
        folder.mkdirs();
        String name = new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss").format(new Date());
        File file = new File(folder, name + ".png");
        for (int i = 1; file.exists(); i++) {
            file = new File(folder, name + "_" + i + ".png");
        }
        try {
            // The image written here is a blank black one of the framebuffer's size, whereas the
            // game reads the framebuffer's pixels into it.
            ImageIO.write(new BufferedImage(framebuffer.field_1482, framebuffer.field_1481, BufferedImage.TYPE_INT_RGB), "PNG", file);
            String path = file.getAbsolutePath();
            messageReceiver.accept(class_2561.method_43469("screenshot.success", class_2561.method_43470(file.getName())
                    .method_27692(class_124.field_1073).method_27694(style -> style.method_10958(new class_2558(class_2558.class_2559.field_11746, path)))));
        } catch (IOException e) {
            messageReceiver.accept(class_2561.method_43469("screenshot.failure", e.getMessage()));
        }
    }
}
