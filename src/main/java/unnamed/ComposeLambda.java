/*
 * Composable body that draws a box, with two branches chosen by the packed value in the color
 * field. When that value is not the unspecified marker, the field's two halves become size bounds
 * on the modifier, and a layout node is emitted by hand with its measure policy, locals, key hash
 * and modifier before BoxContent renders inside it. Otherwise the modifier goes straight to
 * BoxContent.render. The group keys are distinct, so the composer can tell the branches apart when
 * the value switches between them.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2<Object, Object, Object> {
  public final UiModifier modifier;
  public final long color;

  public ComposeLambda(long color, UiModifier modifier) {
    this.color = color;
    this.modifier = modifier;
  }

  @Override
  public Object invoke(Object arg, Object changed) {
    NodeComposer composer = (NodeComposer) arg;
    int flags = (Integer) changed;
    // The low bits of the changed mask decide whether to run or to skip. For example, with flags 2
    // the first argument is 0 and (2 & 3) != 2 is false; shouldExecute makes the final decision.
    if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
      composer.skipToGroupEnd();
    } else {
      UiModifier modifier = this.modifier;
      long color = this.color;
      // the packed unspecified value skips the sized box
      if (color != 9205357640488583168L) {
        composer.startReplaceGroup(-1244013944);
        UiModifier sized =
            SizeModifiers.sizeIn(
                modifier, PackedPair.first(color), PackedPair.second(color), 0.0F, 0.0F, 12);
        LayoutPolicy policy = BoxLayout.measurePolicy(Alignments.topStart, false);
        long keyHash = composer.compoundKeyHash;
        // Folds the 64-bit compound key hash into an int by XORing its high and low halves. For
        // example, 0x0000000100000002 gives 1 ^ 2 = 3.
        int hash = (int) (keyHash ^ keyHash >>> 32);
        LocalValueMap locals = composer.currentLocalMap();
        UiModifier materialized = ModifierMaterializer.materialize(composer, sized);
        UiNodeOps.companion.getClass();
        NodeFactory factory = UiNodeSetters.factory;
        composer.startNode();
        // A new node is built from the factory only while inserting. On recomposition the node
        // already at this slot is reused, and the setters below update it.
        if (composer.inserting) {
          composer.createNode(factory);
        } else {
          composer.useNode();
        }
        NodeUpdates.set(composer, UiNodeSetters.measurePolicySetter, policy);
        NodeUpdates.set(composer, UiNodeSetters.localMapSetter, locals);
        NodeUpdates.setKeyHash(composer, hash, UiNodeSetters.keyHashSetter);
        NodeUpdates.apply(composer, UiNodeSetters.initializer);
        NodeUpdates.set(composer, UiNodeSetters.modifierSetter, materialized);
        // The modifier was already applied to the outer node, so the content is rendered with
        // null.
        BoxContent.render(null, composer, 0, 1);
        // The two endGroup calls close the node and then the replace group, in reverse order of
        // their starts.
        composer.endGroup(true);
        composer.endGroup(false);
      } else {
        composer.startReplaceGroup(-1243644858);
        BoxContent.render(modifier, composer, 0, 0);
        composer.endGroup(false);
      }
    }
    return KotlinUnit.INSTANCE;
  }
}
