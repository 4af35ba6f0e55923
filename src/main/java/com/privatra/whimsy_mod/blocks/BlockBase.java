/*
 * Base block whose tooltip is built from lines supplied by subclasses. Subclasses fill GetInfo,
 * and the tooltip override puts "- " before each line and colours it dark aqua. It then shows
 * either all of these lines or a single line asking to hold Shift, depending on Screen.m_96638_().
 */
package com.privatra.whimsy_mod.blocks;

import java.util.List;
import java.util.Vector;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.Nullable;

public abstract class BlockBase extends Block {
    public BlockBase(Properties properties) {super(properties); }

    /**
     * Subclasses append their tooltip lines here; leaving the vector empty adds nothing to the
     * tooltip, not even the Shift hint.
     */
    public abstract void GetInfo(Vector<MutableComponent> list);

    @Override
    public void m_5871_(ItemStack stack, @Nullable BlockGetter level, List<Component> list, TooltipFlag flag) {
        super.m_5871_(stack, level, list, flag);
        var color = TextColor.m_131270_(ChatFormatting.DARK_AQUA);
        Vector<MutableComponent> toAdd = new Vector<>();

        GetInfo(toAdd);

        if (toAdd.size() > 0) {
            Vector<MutableComponent> tabbedList = new Vector<>();
            // Example: the GetInfo line "Negates fall damage on landing" becomes "- Negates fall
            // damage on landing", with the prefix and the colour applied to the whole line.
            toAdd.forEach(c -> tabbedList.add(Component.m_237113_("- ").m_7220_(c).m_6270_(Style.f_131099_.m_131148_(color))));
            if (Screen.m_96638_()) {
                list.addAll(tabbedList);
            } else {
                var shift = Component.m_237113_("Shift").m_130948_(Style.f_131099_.m_131148_(color));
                list.add(Component.m_237113_("Hold '").m_7220_(shift).m_7220_(Component.m_237113_("' for info.")));
            }
        }
    }
}
