/*
 * Client-side entry point that, when the client initializes, binds the mob entity type to its
 * renderer and registers the model layer whose body geometry that model is built from.
 */
package renmevia.animalgarden.alligatorgar.setup;

import renmevia.animalgarden.alligatorgar.mob.ModMobModel;
import renmevia.animalgarden.alligatorgar.mob.ModMobRenderer;
import renmevia.libs.helper.ClientRegisterFunctions;

import net.fabricmc.api.ClientModInitializer;

public class ClientSetup implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ClientRegisterFunctions.registerEntityRenderer(Registrations.MOB, ModMobRenderer::new);
        ClientRegisterFunctions.registerModelLayer(ModMobModel.LAYER_LOCATION, ModMobModel::createBodyLayer);
    }
}
