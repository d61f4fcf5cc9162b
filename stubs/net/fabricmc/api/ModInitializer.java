// Stand-in for Fabric Loader's ModInitializer (not served by Maven Central): the entrypoint that
// fabric.mod.json's "entrypoints.main" names; the loader calls onInitialize() once at start.
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
