/*
 * Common entry point that loads settings unless they are already loaded. Fabric runs main
 * initializers before client ones, so settings are in place before Client sets up tweaks.
 */
package mod.refined;

import mod.refined.setting.Settings;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Refined implements ModInitializer {
    public static final String NAMESPACE = "refined";
    public static final Logger LOGGER = LoggerFactory.getLogger(NAMESPACE);

    @Override
    public void onInitialize() {
        if (!Settings.initialized) {
            Settings.load();
        }
    }
}
