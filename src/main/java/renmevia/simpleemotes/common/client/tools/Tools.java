/*
 * Tests whether an animation state has run longer than a length given in seconds.
 */
package renmevia.simpleemotes.common.client.tools;

import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

public class Tools {
	public static boolean animationEnded(AnimationState state, Entity e, float animLength) {
		// Seconds become milliseconds before the compare, e.g. 1.25 becomes 1250, so the result
		// turns true only once more than 1250 ms have passed.
		return state.getTimeInMillis(e.tickCount) > (animLength * 1000.0f);
	}
}
