// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** The 36 item slots (hotbar 0-8 first) and the off hand. */
public class Inventory implements Container {
    public final Player f_35978_;
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> offhand = NonNullList.m_122780_(1, ItemStack.f_41583_);
    public int f_35977_;

    public Inventory(Player player) { f_35978_ = player; }

    public ItemStack m_36056_() { return f_35974_.get(f_35977_); }

    public int getContainerSize() { return f_35974_.size(); }
    public ItemStack getItem(int slot) { return f_35974_.get(slot); }
    public void setItem(int slot, ItemStack stack) { f_35974_.set(slot, stack); }
    /** `add`: fills matching stacks and empty slots in slot order; true when all of the stack went in. */
    public boolean m_36054_(ItemStack stack) {
        // One pass in slot order, so an empty slot before a matching stack takes the items;
        // Minecraft fills matching stacks first.
        for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
            ItemStack held = f_35974_.get(i);
            if (held.m_41619_()) f_35974_.set(i, stack.m_41620_(stack.m_41613_()));
            else if (ItemStack.m_150942_(held, stack)) {
                int moved = Math.min(stack.m_41613_(), held.m_41741_() - held.m_41613_());
                held.m_41769_(moved);
                stack.m_41774_(moved);
            }
        }
        return stack.m_41619_();
    }

    public void m_6211_() { f_35974_.replaceAll(s -> ItemStack.f_41583_); offhand.set(0, ItemStack.f_41583_); }

    /** Each carried stack gets its item's inventoryTick. */
    public void tick() {
        for (int i = 0; i < f_35974_.size(); i++) {
            ItemStack stack = f_35974_.get(i);
            if (!stack.m_41619_()) stack.m_41720_().m_6883_(stack, f_35978_.f_19853_, f_35978_, i, i == f_35977_);
        }
        if (!offhand.get(0).m_41619_()) offhand.get(0).m_41720_().m_6883_(offhand.get(0), f_35978_.f_19853_, f_35978_, 0, false);
    }
}
