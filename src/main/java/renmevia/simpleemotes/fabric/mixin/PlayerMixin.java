/*
 * Gives every player entity nine animation states, one per emote, exposed through IPlayer.
 * KeyboardHandlerMixin starts these states and PlayerModelMixin reads them. After each player
 * tick, the laugh and cheer states are stopped if that player is sneaking.
 */
package renmevia.simpleemotes.fabric.mixin;

import renmevia.simpleemotes.common.interfaces.IPlayer;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_7094;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerMixin extends class_1309 implements IPlayer {
    /**
     * Each player instance gets its own set of nine states, so one player's emote never drives
     * another's model.
     */
    public class_7094 waveAnimationState = new class_7094();
    public class_7094 yesAnimationState = new class_7094();
    public class_7094 noAnimationState = new class_7094();
    public class_7094 dontknowAnimationState = new class_7094();
    public class_7094 facepalmAnimationState = new class_7094();
    public class_7094 applaudAnimationState = new class_7094();
    public class_7094 cheerAnimationState = new class_7094();
    public class_7094 cryAnimationState = new class_7094();
    public class_7094 laughAnimationState = new class_7094();

    public PlayerMixin(class_1299<? extends class_1309> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Override
    public class_7094 wave() {
        return this.waveAnimationState;
    }

    @Override
    public class_7094 yes() {
        return this.yesAnimationState;
    }

    @Override
    public class_7094 no() {
        return this.noAnimationState;
    }

    @Override
    public class_7094 dontknow() {
        return this.dontknowAnimationState;
    }

    @Override
    public class_7094 facepalm() {
        return this.facepalmAnimationState;
    }

    @Override
    public class_7094 applaud() {
        return this.applaudAnimationState;
    }

    @Override
    public class_7094 cheer() {
        return this.cheerAnimationState;
    }

    @Override
    public class_7094 cry() {
        return this.cryAnimationState;
    }

    @Override
    public class_7094 laugh() {
        return this.laughAnimationState;
    }

    /**
     * Runs after the player's normal tick. Only laugh and cheer can be cut short this way; the
     * other seven run until Tools.animationEnded reports their length has passed. Stopping a state
     * makes method_41327 false for it. Whether that also ends the drawing in PlayerModelMixin,
     * which asks Tools.animationEnded instead, is not decided here.
     */
    @Inject(
            at = @At("TAIL"),
            method = "tick"
    )
    public void tick(CallbackInfo ci) {
        // Sneaking stops the laugh animation
        if (this.laughAnimationState.method_41327() && this.method_18276()) {
            this.laughAnimationState.method_41325();
        }
        // Sneaking stops the cheer animation
        if (this.cheerAnimationState.method_41327() && this.method_18276()) {
            this.cheerAnimationState.method_41325();
        }
    }
}
