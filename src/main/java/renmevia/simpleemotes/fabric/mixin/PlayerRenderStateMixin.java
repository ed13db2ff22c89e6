/*
 * Adds a player field to the player render state, so the model's setup can reach the entity the
 * state was built from.
 */
package renmevia.simpleemotes.fabric.mixin;

import renmevia.simpleemotes.common.interfaces.IPlayerRenderState;

import net.minecraft.class_10034;
import net.minecraft.class_10055;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(value=class_10055.class)
public class PlayerRenderStateMixin extends class_10034 implements IPlayerRenderState {

    /**
     * This stays null until PlayerRendererMixin sets it for a player render state.
     */
    class_1657 player;

    @Override
    public void player(class_1657 newPlayer) {
        player = newPlayer;
    }
    @Override
    public class_1657 player() {
        return player;
    }
}
