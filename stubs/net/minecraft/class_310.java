// Stand-in for Minecraft's client (intermediary class_310): its world and network handler; tasks run at once.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_638 field_1687;
    private final class_634 networkHandler = new class_634();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_634 getNetworkHandler() {
        return this.networkHandler;
    }

    public void execute(Runnable task) {
        task.run();
    }
}
