// Minecraft stand-in.
package net.minecraft.tags;

public class DamageTypeTags {
    /**
     * Plain strings here, unlike Minecraft, where these are tag keys.
     */
    public static final String IS_FIRE = "is_fire", IS_FALL = "is_fall";
}
