// Stand-in for the Fabric API's PacketSender, handed to JOIN listeners; the stand-in server takes
// no custom packets, so it has no members.
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
