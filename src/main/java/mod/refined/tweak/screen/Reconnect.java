/*
 * Keeps the last server info passed to remember() and offers a reconnect on the disconnect screen:
 * a button added in AFTER_INIT and, with "automatic" on, a tick countdown that retries up to
 * "attempts" times. available() shows the button only when a server is remembered and the tweak is
 * enabled. connect() opens a connection screen whose back target is a multiplayer screen over a
 * new title screen.
 */
package mod.refined.tweak.screen;

import mod.refined.core.Tweak;
import mod.refined.setting.Setting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_412;
import net.minecraft.class_4185;
import net.minecraft.class_419;
import net.minecraft.class_442;
import net.minecraft.class_500;
import net.minecraft.class_639;
import net.minecraft.class_642;

@Environment(value = EnvType.CLIENT)
public class Reconnect extends Tweak {
    private class_642 last;
    /**
     * A value of -1 means no countdown is running; tick() sets it from the delay when needed.
     */
    private int countdown = -1;
    private int tries = 0;

    public Reconnect() {
        super("reconnect", Setting.RECONNECT);
    }

    @Override
    public void init() {
        ScreenEvents.AFTER_INIT.register((client, screen, width, height) -> {
            if (!available() || !(screen instanceof class_419)) return;

            Screens.getButtons(screen).add(class_4185.method_46430(class_2561.method_43471("refined.reconnect"), button -> connect(client))
                    .method_46434(width / 2 - 100, height - 30, 200, 20).method_46431());
        });
    }

    @Override
    public void tick(class_310 client) {
        // Leaving the disconnect screen, or having no remembered server, resets both countdown and
        // tries, so a new disconnect gets a fresh set of attempts.
        if (!on("automatic") || this.last == null || !(client.field_1755 instanceof class_419)) {
            this.countdown = -1;
            this.tries = 0;
            return;
        }

        if (this.tries >= number("attempts")) return;
        // The delay is in seconds and becomes ticks at 20 per second: delay 3 gives 60 ticks, and
        // 0 or less becomes 20.
        if (this.countdown < 0) this.countdown = Math.max(1, number("delay")) * 20;

        this.countdown--;
        if (this.countdown > 0) return;

        // Reset to -1 so that, if the attempt fails and the disconnect screen returns, a new full
        // countdown starts.
        this.countdown = -1;
        this.tries++;
        connect(client);
    }

    public void remember(class_642 info) {
        // Null is ignored, so the previous server stays remembered.
        if (info != null) this.last = info;
    }

    public boolean available() {
        return this.last != null && enabled();
    }

    public void connect(class_310 client) {
        if (this.last == null) return;
        class_412.method_36877(new class_500(new class_442()), client, class_639.method_2950(this.last.field_3761), this.last, false);
    }
}
