// Minecraft stand-in.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public class MeshDefinition extends ModelPart {
    /**
     * Returns this mesh itself, where Minecraft's MeshDefinition returns a separate root
     * PartDefinition.
     */
    public ModelPart getRoot() { return this; }
}
