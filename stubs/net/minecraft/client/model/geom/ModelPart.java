// Minecraft stand-in.
package net.minecraft.client.model.geom;

public class ModelPart extends java.util.HashMap<String, ModelPart> {
    public float xRot, yRot, zRot;
    public ModelPart addOrReplaceChild(String name, net.minecraft.client.model.geom.builders.CubeListBuilder cubes, PartPose pose) { put(name, new ModelPart()); return get(name); }
    /**
     * Null for unknown names; Minecraft throws.
     */
    public ModelPart getChild(String name) { return get(name); }
}
