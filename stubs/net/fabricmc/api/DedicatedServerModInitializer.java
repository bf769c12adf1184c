// Stand-in for Fabric Loader: the "server" entrypoint of a mod.
package net.fabricmc.api;

public interface DedicatedServerModInitializer {
    void onInitializeServer();
}
