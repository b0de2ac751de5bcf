// Stand-in for the game's CommandRegistryAccess (class_7157), handed to command registration;
// the stand-in's commands read no registries through it.
package net.minecraft;

public interface class_7157 {
}
