/*
 * Lets a render state carry the Player it was built from, for PlayerModelMixin to read.
 */
package renmevia.simpleemotes.common.interfaces;

import net.minecraft.world.entity.player.Player;

public interface IPlayerRenderState {
	void player(Player player);
	Player player();
}
