/*
 * Gives access to the nine per-emote animation states that PlayerMixin adds to Player, so other
 * code can reach them by casting a Player to this interface.
 */
package renmevia.simpleemotes.common.interfaces;

import net.minecraft.world.entity.AnimationState;

public interface IPlayer {
	public AnimationState wave();
	public AnimationState yes();
	public AnimationState no();
	public AnimationState dontknow();
	public AnimationState facepalm();
	public AnimationState applaud();
	public AnimationState cheer();
	public AnimationState cry();
	public AnimationState laugh();
}
