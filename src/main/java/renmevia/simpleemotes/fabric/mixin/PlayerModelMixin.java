/*
 * Adds nine emote animations to the player model and applies them each frame. At the end of the
 * constructor, each definition in PlayerAnimations is bound to the model's root part, giving one
 * field per emote. At the end of setupAnim, the player stored on the render state by
 * PlayerRendererMixin is read. Each of its IPlayer emote states that Tools.animationEnded reports
 * as unfinished is applied with the render state's field_53328 value, after zeroing the body parts
 * that emote takes over. Emote states are started in KeyboardHandlerMixin with lengths that must
 * match the ones used here.
 */
package renmevia.simpleemotes.fabric.mixin;

import renmevia.simpleemotes.common.client.tools.PlayerAnimations;
import renmevia.simpleemotes.common.client.tools.Tools;
import renmevia.simpleemotes.common.interfaces.IPlayer;
import renmevia.simpleemotes.common.interfaces.IPlayerRenderState;

import net.minecraft.class_10055;
import net.minecraft.class_11509;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_572;
import net.minecraft.class_591;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_591.class)
public abstract class PlayerModelMixin extends class_572<class_10055> {
    /**
     * Each of these nine fields holds one bound emote animation. They stay null until the
     * constructor injection below assigns them, and setupAnim is their only reader.
     */
    private class_11509 waveAnimation;
    private class_11509 yesAnimation;
    private class_11509 noAnimation;
    private class_11509 dontknowAnimation;
    private class_11509 facepalmAnimation;
    private class_11509 applaudAnimation;
    private class_11509 cheerAnimation;
    private class_11509 cryAnimation;
    private class_11509 laughAnimation;

    public PlayerModelMixin(class_630 root) {
        super(root);
    }

    /**
     * Runs after the target constructor body, so the root part passed in is the one the model was
     * built from and all nine animations are bound to that same tree.
     */
    @Inject(
            at = @At("TAIL"),
            method = "<init>"
    )
    public void PlayerModelConstructor(class_630 part, boolean slim, CallbackInfo ci) {
        waveAnimation = PlayerAnimations.wave.method_71979(part);
        yesAnimation = PlayerAnimations.yes.method_71979(part);
        noAnimation = PlayerAnimations.no.method_71979(part);
        dontknowAnimation = PlayerAnimations.dont_know.method_71979(part);
        facepalmAnimation = PlayerAnimations.facepalm.method_71979(part);
        applaudAnimation = PlayerAnimations.applaud.method_71979(part);
        cheerAnimation = PlayerAnimations.cheer.method_71979(part);
        cryAnimation = PlayerAnimations.cry.method_71979(part);
        laughAnimation = PlayerAnimations.laugh.method_71979(part);
        // Printed on every constructor call, so it appears once per player model built, not once
        // per game.
        System.out.println("Emote animations added!");
    }
    /**
     * Injected at TAIL, so the original setupAnim has already posed the model. The method_33425(0,
     * 0, 0) calls below overwrite that pose on chosen parts before an emote is applied on top.
     */
    @Inject(
            at = @At("TAIL"),
            method = "setupAnim"
    )
    public void setupAnim(class_10055 renderState, CallbackInfo ci) {
        // Only player render states are handled. Others return before player() is read, since
        // PlayerRendererMixin fills it only for that type.
        if (renderState.field_58171 != class_1299.field_6097) {
            // Other render states keep only the pose set by the original setupAnim.
            return;
        }

        // Skipped while the player rides. Every emote whose length has not passed is applied, so
        // several can play in one frame, and later blocks win on parts they share. The lengths
        // must match the ones in KeyboardHandlerMixin.
        if (!renderState.field_53413) {
            // This one player supplies both the emote states, through IPlayer, and the second
            // argument to every Tools.animationEnded call below.
            class_1657 player = ((IPlayerRenderState)renderState).player();
            if (!Tools.animationEnded(((IPlayer) player).wave(), player, 2.58F)) {
                // Wave zeroes only field_3401 before applying, so every other part keeps the
                // original pose unless the wave animation itself sets it.
                this.field_3401.method_33425(0, 0, 0);
                this.waveAnimation.method_71985(((IPlayer) player).wave(), renderState.field_53328);
            }
            if (!Tools.animationEnded(((IPlayer) player).yes(), player, 1.25F)) {
                this.yesAnimation.method_71985(((IPlayer) player).yes(), renderState.field_53328);
            }
            if (!Tools.animationEnded(((IPlayer) player).no(), player, 1.71F)) {
                this.noAnimation.method_71985(((IPlayer) player).no(), renderState.field_53328);
            }
            if (!Tools.animationEnded(((IPlayer) player).dontknow(), player, 1.25F)) {
                // Dontknow zeroes two parts, field_3401 and field_27433, and applaud and cry below
                // zero the same pair.
                this.field_3401.method_33425(0, 0, 0);
                this.field_27433.method_33425(0, 0, 0);
                this.dontknowAnimation.method_71985(((IPlayer) player).dontknow(), renderState.field_53328);
            }
            if (!Tools.animationEnded(((IPlayer) player).facepalm(), player, 2.25F)) {
                this.field_3401.method_33425(0, 0, 0);
                this.facepalmAnimation.method_71985(((IPlayer) player).facepalm(), renderState.field_53328);
            }
            if (!Tools.animationEnded(((IPlayer) player).applaud(), player, 1.58F)) {
                this.field_3401.method_33425(0, 0, 0);
                this.field_27433.method_33425(0, 0, 0);
                this.applaudAnimation.method_71985(((IPlayer) player).applaud(), renderState.field_53328);
            }
            if (!Tools.animationEnded(((IPlayer) player).cheer(), player, 1.25F)) {
                // Cheer zeroes five parts, more than any other emote, so while it runs, the pose
                // from the original setupAnim is cleared on all of them.
                this.field_3391.method_33425(0,0,0);
                this.field_3401.method_33425(0, 0, 0);
                this.field_27433.method_33425(0, 0, 0);
                this.field_3392.method_33425(0,0,0);
                this.field_3397.method_33425(0,0,0);
                this.cheerAnimation.method_71985(((IPlayer) player).cheer(), renderState.field_53328);
            }
            if (!Tools.animationEnded(((IPlayer) player).cry(), player, 2.5F)) {
                this.field_3401.method_33425(0, 0, 0);
                this.field_27433.method_33425(0, 0, 0);
                this.cryAnimation.method_71985(((IPlayer) player).cry(), renderState.field_53328);
            }
            if (!Tools.animationEnded(((IPlayer) player).laugh(), player, 2.5F)) {
                // Laugh zeroes field_3391 again. If cheer and laugh are both unfinished in one
                // frame, cheer's result on field_3391 is zeroed here before laugh applies, so
                // laugh decides that part.
                this.field_3391.method_33425(0,0,0);
                this.field_3401.method_33425(0,0,0);
                this.field_27433.method_33425(0, 0, 0);
                this.laughAnimation.method_71985(((IPlayer) player).laugh(), renderState.field_53328);
            }
        }
    }
}
