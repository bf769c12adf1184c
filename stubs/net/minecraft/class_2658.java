// Stand-in for Minecraft's custom payload packet to the client (intermediary class_2658): a channel and its bytes.
package net.minecraft;

public class class_2658 implements class_2596<class_634> {
    private final class_2960 channel;
    private final class_2540 data;

    public class_2658(class_2960 channel, class_2540 data) {
        this.channel = channel;
        this.data = data;
    }

    public class_2960 getChannel() {
        return this.channel;
    }

    public class_2540 getData() {
        return this.data;
    }

    @Override
    public String toString() {
        return "packet " + this.channel;
    }

    public void method_11054(class_634 handler) {
        handler.onCustomPayload(this);
    }
}
