package renmevia.simpleemotes.fabric.mixin;

import renmevia.simpleemotes.common.interfaces.IPlayerRenderState;

import net.minecraft.class_10017;
import net.minecraft.class_10042;
import net.minecraft.class_10055;
import net.minecraft.class_1007;
import net.minecraft.class_11890;
import net.minecraft.class_11901;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1007.class)
public abstract class PlayerRendererMixin<AvatarlikeEntity extends class_11890 & class_11901> extends class_922<AvatarlikeEntity, class_10055, class_591> {

    public PlayerRendererMixin(class_5617.class_5618 context, class_591 model, float shadowRadius) {
        super(context, model, shadowRadius);
    }

    @Inject(
            at = @At("TAIL"),
            method = "extractRenderState",
            cancellable = true
    )
    public void extractRenderState(AvatarlikeEntity livingEntity, class_10055 livingEntityRenderState, float partialTicks, CallbackInfo ci) {
        // Stores the entity only for player states, the same check PlayerModelMixin makes
        // before reading player(). The cast goes through Object because AvatarlikeEntity is not
        // declared as a player, so it holds only for that type.
        if (livingEntityRenderState.field_58171 != class_1299.field_6097) {
            return;
        }

        ((IPlayerRenderState)livingEntityRenderState).player((class_1657) (Object) livingEntity);
    }

    protected float method_55831(class_10017 livingEntityRenderState) {
        return super.method_55832((class_10042) livingEntityRenderState);
    }
}
