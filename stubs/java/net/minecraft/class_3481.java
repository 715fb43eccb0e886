// Stand-in for Minecraft's BlockTags.
package net.minecraft;
import java.util.Set;
public final class class_3481 {
    public static final class_6862<class_2248> field_15475 = new class_6862<>(Set.of(class_2246.field_10431, class_2246.field_10519));
    /**
     * Only dirt itself, unlike Minecraft's broader dirt tag.
     */
    public static final class_6862<class_2248> field_29822 = new class_6862<>(Set.of(class_2246.field_10566));
}
