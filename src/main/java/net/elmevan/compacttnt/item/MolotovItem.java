/*
 * Item that throws a Molotov. It uses the same settings as CompactTNTItem, reports
 * MOLOTOV_ENTITY_TYPE as its entity type, and supplies a dispenser behaviour. That behaviour
 * creates a MolotovEntity at the position the dispenser gives and returns it.
 */
package net.elmevan.compacttnt.item;

import net.minecraft.class_1299;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2374;
import net.elmevan.compacttnt.CompactTNT;
import net.elmevan.compacttnt.block.dispenser.CompactTNTDipsenserBehavior;
import net.elmevan.compacttnt.entity.MolotovEntity;

public class MolotovItem extends CompactTNTThrowableItem<MolotovEntity> {

  public MolotovItem() {
    super(new class_1792.class_1793().method_7892(class_1761.field_7930));
  }

  @Override
  public class_1299<MolotovEntity> getThrowableEntityType() {
    return CompactTNT.MOLOTOV_ENTITY_TYPE;
  }

  @Override
  public CompactTNTDipsenserBehavior<MolotovEntity> getDispenserBehavior() {
    return new CompactTNTDipsenserBehavior<MolotovEntity>() {

      @Override
      protected MolotovEntity spawnCompactTNT(class_1937 world, class_2374 position, class_1799 stack) {
        // The type passed here is ignored by the MolotovEntity constructor, which always uses
        // CompactTNT.MOLOTOV_ENTITY_TYPE.
        MolotovEntity molotovEntity = new MolotovEntity(MolotovItem.this.getThrowableEntityType(), world);
        molotovEntity.method_5814(position.method_10216(), position.method_10214(), position.method_10215());
        return molotovEntity;
      }
    };
  }
}
