// Stand-in for Minecraft's ClientAvatarEntity: marks the client's avatars.
package net.minecraft.client.entity;

public interface ClientAvatarEntity {
}
