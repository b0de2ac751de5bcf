/*
 * Scales image files down in place, writing PNG, and puts images on the system clipboard through
 * AWT. warmup must run first: it turns off ImageIO's disk cache and makes a trial Thumbnails
 * scale. Only a non-null result sets the shared ready flag, which shrink and copy check before
 * doing anything. Both entry points log and swallow any Throwable. For copying, an instance wraps
 * one image and offers it only as DataFlavor.imageFlavor.
 */
package mod.refined.helper;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.imageio.ImageIO;

import mod.refined.Refined;

import net.coobird.thumbnailator.Thumbnails;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

/**
 * Small image helpers: a {@link Transferable} wrapper for putting an image on the system
 * clipboard, and a shrinker that scales screenshots down to a maximum width.
 */
@Environment(EnvType.CLIENT)
public class Images implements Transferable {
    /**
     * Stays false until warmup succeeds. A failed warmup leaves it false, so shrink and copy do
     * nothing.
     */
    private static boolean ready = false;

    private final Image image;

    private Images(Image image) {
        this.image = image;
    }

    public static void warmup() {
        try {
            ImageIO.setUseCache(false);

            // Scaling a 2×2 image to 1×1 uses the imaging classes once, so a missing or broken AWT
            // setup shows up here as a Throwable rather than in the middle of a shrink.
            ready = Thumbnails.of(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB))
                .size(1, 1)
                .asBufferedImage() != null;
        } catch (Throwable t) {
            Refined.LOGGER.warn("Image support is unavailable, screenshot scaling and image copying stay off", t);
        }
    }

    public static void shrink(File file, int maxWidth) {
        if (!ready || maxWidth <= 0) {
            return;
        }

        try {
            BufferedImage image = ImageIO.read(file);

            // Images already at or under maxWidth are left untouched. An unreadable format makes
            // read return null, and that file is skipped too.
            if (image == null || image.getWidth() <= maxWidth) {
                return;
            }

            // The height keeps the aspect ratio using integer division: 1920×1080 at 960 gives
            // 1080 * 960 / 1920 = 540. The RGB type drops any alpha channel.
            BufferedImage scaled = new BufferedImage(maxWidth, image.getHeight() * maxWidth / image.getWidth(),
                BufferedImage.TYPE_INT_RGB);

            Graphics2D graphics = scaled.createGraphics();
            graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            graphics.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
            graphics.drawImage(image, 0, 0, scaled.getWidth(), scaled.getHeight(), null);
            graphics.dispose();

            // The PNG is written to a ".part" sibling first and then moved over the original, so
            // the original is replaced only after the full file exists.
            var staged = new File(file.getParentFile(), file.getName() + ".part");

            ImageIO.write(scaled, "PNG", staged);
            Files.move(staged.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Throwable t) {
            Refined.LOGGER.warn("Unable to scale {}", file.getName(), t);
        }
    }

    public static void copy(File file) {
        // the AWT clipboard is not used on macOS
        if (!ready || class_310.field_1703) {
            return;
        }

        try {
            // The clipboard owner is null, so nothing is notified when another program replaces
            // the contents.
            Toolkit.getDefaultToolkit()
                .getSystemClipboard()
                .setContents(new Images(ImageIO.read(file)), null);
        } catch (Throwable t) {
            Refined.LOGGER.warn("Unable to copy {} to the clipboard", file.getName(), t);
        }
    }

    @Override
    public DataFlavor[] getTransferDataFlavors() {
        // The image is offered in exactly one flavor, and getTransferData rejects any other with
        // UnsupportedFlavorException.
        return new DataFlavor[]{DataFlavor.imageFlavor};
    }

    @Override
    public boolean isDataFlavorSupported(DataFlavor flavor) {
        return DataFlavor.imageFlavor.equals(flavor);
    }

    @Override
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
        if (!isDataFlavorSupported(flavor)) {
            throw new UnsupportedFlavorException(flavor);
        }

        return image;
    }
}
