// Minecraft stand-in.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public class MeshDefinition {
    private final ModelPart root = new ModelPart();
    public ModelPart getRoot() { return root; }
}
