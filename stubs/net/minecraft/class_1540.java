// Stand-in for Minecraft's falling block (intermediary class_1540): falls, and sets its block where it lands.
package net.minecraft;

public class class_1540 extends class_1297 {
    private final class_2680 state;
    public int field_7192;

    public class_1540(class_1937 world, double x, double y, double z, class_2680 state) {
        super(class_1299.field_6089, world);
        this.method_5814(x, y, z);
        this.state = state;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        ++this.field_7192;
        this.method_5762(0.0D, -0.04D, 0.0D);
        this.method_5784(class_1313.field_6308, this.method_18798());
        this.method_18799(this.method_18798().method_1021(0.98D));
        if (this.field_5952) {
            class_2338 pos = new class_2338(this.method_19538());
            // Only air takes the state here and otherwise the entity just vanishes, unlike
            // Minecraft, which drops the block as an item when it cannot place it.
            if (this.field_6002.method_8320(pos).method_26215()) {
                this.field_6002.method_8501(pos, this.state);
            }
            this.method_5768();
        } else if (this.field_7192 > 600) {
            this.method_5768();
        }
    }

    @Override
    public String toString() {
        return "falling " + this.state + " #" + this.method_5628() + " at " + this.method_19538();
    }
}
