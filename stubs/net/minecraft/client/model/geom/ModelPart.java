// Minecraft stand-in.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import net.minecraft.client.model.geom.builders.CubeListBuilder;

public class ModelPart extends HashMap<String, ModelPart> {
    public float xRot, yRot, zRot;
    public ModelPart addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) { put(name, new ModelPart()); return get(name); }
    public ModelPart getChild(String name) { return get(name); }
}
